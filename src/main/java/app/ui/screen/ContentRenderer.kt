/*
 * Renders one of several screen fragments, picked by the integer kind, from a single class whose
 * generic fields hold different objects for each fragment. Kind 0 and the default branch lay out
 * draggable slot tiles in a flow row, with hover scaling, borders and drop callbacks wired to a
 * TargetSlotController. Kind 1 builds a scrolling page with a header image, title, subtitle, a
 * surface of SectionContent and an ActionButton. Kind 2 shows one page of a sheet, either an
 * OptionPicker or ConfirmActions, depending on a SheetPage state. Each constructor stores its
 * arguments into the same seven fields, and g casts them back according to kind.
 */
package app.ui.screen

import A.t0_2

import T.I2_2
import T.J2_2
import T.V1_2
import T.o2_2
import T.v1_2
import T.w1_2
import T.y1_2

import actions.ClickAction

import androidx.compose.foundation.layout.HorizontalAlignElement

import buttons.ActionButton

import app.ui.screen.SelectAction
import callbacks.SheetConfirmAction

import dialogs.ConfirmActions

import home.SectionContent
import home.SlotClickHandler

import model.SlotKey

import picker.OptionPicker

import resources.HeaderImages

import selection.SheetSelectAction

import settings.DisplayMode

import sheet.SheetPage
import sheet.SheetPageAction

import slots.HoverInfo
import slots.TargetSlot
import slots.TargetSlotController

import theme.Dimens

/**
 * Holds the captured inputs of one fragment and renders it through g. The meaning of mode, target,
 * onAction, extra and secondary depends on kind, so a constructor and the branch of g that reads
 * its fields must agree.
 */
class ContentRenderer : pc.c_2 {
    /**
     * Selects the branch of g: 0, 1 and 2 have their own branches, and any other value falls to
     * the else branch. The second and third constructors fix it to 2 and 1. The first takes it as
     * an argument.
     */
    @JvmField
    val kind: Int

    /**
     * The list iterated for slot tiles in kind 0 and the default branch. Kind 1 passes it to
     * SectionContent, and kind 2 passes it to OptionPicker.
     */
    @JvmField
    val items: Ac.b_2<*>

    /**
     * Kind 0 casts it to SlotClickHandler, and the default branch casts it to a one-argument
     * function. Kind 1 reads a DisplayMode from it, and kind 2 reads a CoroutineScope.
     */
    @JvmField
    val mode: Any

    /**
     * The drag state for the slot branches, the button text in kind 1 and the sheet state in kind
     * 2.
     */
    @JvmField
    val target: Any

    /**
     * The TargetSlotController for the slot branches, the button click in kind 1 and the confirm
     * callback in kind 2.
     */
    @JvmField
    val onAction: Any

    /**
     * The y0.a_2 passed to DragEnterCallback in the slot branches, the title text in kind 1 and
     * the selection callback in kind 2.
     */
    @JvmField
    val extra: Any

    /**
     * Holds the hovered-target state for the slot branches, which is read for a HoverInfo. It is
     * the subtitle text in kind 1 and the SheetPage state in kind 2.
     */
    @JvmField
    val secondary: Any

    /**
     * Used for the slot branches. It maps onTargetClick to mode, dragState to target, controller
     * to onAction, haptics to extra and hoveredTarget to secondary.
     */
    constructor(
        items: Ac.b_2<*>,
        onTargetClick: (Any?) -> Unit,
        dragState: r7.p_2<*>,
        controller: TargetSlotController,
        haptics: y0.a_2,
        hoveredTarget: X.e0_2<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.items = items
        mode = onTargetClick
        target = dragState
        onAction = controller
        extra = haptics
        secondary = hoveredTarget
    }

    /**
     * Dispatches on kind and casts the receiver, composer and changed flags to the types that
     * branch expects. Every branch returns Unit.
     */
    override fun g(receiver: Any, composerArg: Any, changedArg: Any): Any {
        // The sentinel compared against values read back with composer.I(). When a read returns
        // it, nothing is stored yet and a new value must be built and written with f0.
        val empty = X.k_2.a
        val modifierCompanion = j0.m_2.b
        // Branches 0 and else differ only in their click handler, how drag is enabled, the h or j
        // calls on the controller, and the variant numbers given to the callback and content
        // classes.
        return when (kind) {
            0 -> {
                val flowRowScope = receiver as A.Z_2
                val composer = composerArg as X.o_2
                val changed = (changedArg as Number).toInt()
                // The scope's bit pair is filled only when (changed and 6) is 0, with 4 or 2 from
                // composer.h. For example, changed = 0 with h false gives 2, and 2 and 0x13 = 2,
                // so the body runs. Only when the masked value is exactly 18 does composer.y()
                // decide between calling O() and running the body.
                if (((if ((changed and 6) == 0) changed or (if (composer.h(flowRowScope)) 4 else 2) else changed) and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    composer.U(-1288590307)
                    // Emits one drag-and-drop tile per item, in list order.
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        // Wraps the current TargetSlot so the callbacks below receive slotState
                        // rather than the raw item. Every later read goes through slotState.value.
                        val slotState = X.b_2.A(iterator.next() as TargetSlot, composer)
                        val hovered = (secondary as X.e0_2<*>).value as HoverInfo?
                        val isHovered = hovered?.targetKey === (slotState.value as TargetSlot).key
                        // Compares the hovered key by identity with this tile's key. A match
                        // targets a scale of 1.1 and no hover targets 1.0, and a null HoverInfo
                        // counts as no hover.
                        val scale = t.g_2.b(if (isHovered) 1.1f else 1.0f, null, "Hovered target scaling.", null, composer, 3072,
                                22)
                        // The border width targets 3 when hovered and 0 otherwise, and the value
                        // read back below drives whether a border exists.
                        val borderWidth = t.g_2.a(if (isHovered) 3f else 0f, null, composer, 384, 10)
                        val border: u.v_2?
                        if ((borderWidth.value as g1.f_2).a == 0.0f) {
                            border = null
                        } else {
                            border = u.v_2((borderWidth.value as g1.f_2).a, q0.U_2(q0.N_2.e(4294949169L)))
                        }
                        // Reads back a stored boolean state created with initial value false,
                        // building it only when the read returns the empty sentinel. The same
                        // object is later shared by the preview and target content.
                        composer.U(1849434622)
                        var remembered = composer.I()
                        if (remembered === empty) {
                            remembered = X.b_2.w(false)
                            composer.f0(remembered)
                        }
                        val isDragging = remembered as X.W_2<*>
                        composer.q(false)
                        // Both the item key and the drag data are the slot key, so a drop reports
                        // the key of the dragged slot.
                        val itemKey: SlotKey = (slotState.value as TargetSlot).key
                        val itemData: SlotKey = (slotState.value as TargetSlot).key
                        // A fixed slot never drags, and neither does the only slot. With one item,
                        // size > 1 is false even when the slot is not fixed.
                        val dragEnabled = !(slotState.value as TargetSlot).fixed && items.size > 1
                        // Every other slot key is a valid drop target for this item.
                        val otherKeys = items.map { (it as TargetSlot).key }
                            .filter { it !== (slotState.value as TargetSlot).key }
                        // The tile's weight of 1 is shared equally with its row neighbours and the
                        // odd-row spacer below.
                        val weighted = flowRowScope.a(modifierCompanion, 1.0f, true)
                        val clickEnabled = !(slotState.value as TargetSlot).fixed
                        // A new ClickAction is built when clickHandler or slotState reports a
                        // change through composer.h, or when nothing is stored yet. Otherwise the
                        // stored instance is reused.
                        composer.U(-1633490746)
                        val clickHandler = mode as SlotClickHandler
                        val clickChanged = composer.h(clickHandler) or composer.h(slotState)
                        var click = composer.I()
                        if (clickChanged || click === empty) {
                            click = ClickAction(13, clickHandler, slotState)
                            composer.f0(click)
                        }
                        val onClick = click as () -> Unit
                        composer.q(false)
                        // clickEnabled goes in the fourth argument, so fixed slots pass false
                        // there.
                        val clickableModifier = androidx.compose.foundation.a_2.d(weighted, null, null, clickEnabled, null, onClick, 24)
                        val targetKey: SlotKey = (slotState.value as TargetSlot).key
                        composer.U(5004770)
                        val controller = onAction as TargetSlotController
                        // The drop callback is rebuilt only when composer.j reports the controller
                        // changed or nothing is stored. This branch uses DropTargetCallback
                        // variant 0, and the exit callback uses variant 1.
                        val dropChanged = composer.j(controller)
                        var drop = composer.I()
                        if (dropChanged || drop === empty) {
                            drop = DropTargetCallback(controller, 0)
                            composer.f0(drop)
                        }
                        val onDrop = drop as (Any?) -> Unit
                        composer.q(false)
                        composer.U(-1746271574)
                        // The enter callback depends on three inputs, so any change in controller,
                        // slotState or haptics rebuilds DragEnterCallback variant 0.
                        val enterChanged = composer.j(controller) or composer.h(slotState)
                        val haptics = extra as y0.a_2
                        val enterChangedAll = enterChanged or composer.j(haptics)
                        var enter = composer.I()
                        if (enterChangedAll || enter === empty) {
                            enter = DragEnterCallback(controller, haptics, slotState, 0)
                            composer.f0(enter)
                        }
                        val onDragEnter = enter as (Any?) -> Unit
                        composer.q(false)
                        composer.U(5004770)
                        val exitChanged = composer.j(controller)
                        var exit = composer.I()
                        if (exitChanged || exit === empty) {
                            exit = DropTargetCallback(controller, 1)
                            composer.f0(exit)
                        }
                        val onDragExit = exit as (Any?) -> Unit
                        composer.q(false)
                        val dragState = target as r7.p_2<*>
                        // Wraps the clickable tile as a drop target with the three callbacks, then
                        // makes it draggable with otherKeys. DragPreviewContent and
                        // DropTargetContent both receive the same isDragging state, and the latter
                        // also gets the border and scale computed above.
                        p0.b_2.e(com.mohamedrejeb.compose.dnd.drop.a_2.a(clickableModifier, targetKey, dragState, onDrop, onDragEnter,
                                onDragExit), itemKey, itemData, dragState, dragEnabled, false, otherKeys, null, null, null,
                                f0.e.e(1818557135, composer, DragPreviewContent(flowRowScope, isDragging, slotState, 0)),
                                f0.e.e(-360698930, composer, DropTargetContent(border, isDragging, slotState, scale, 0)), composer, 0)
                    }
                    composer.q(false)
                    // Pads an odd row so the last item keeps its width.
                    if (items.size % 2 == 1) {
                        // With three items, 3 % 2 = 1, so one weighted spacer follows the loop.
                        A.c_2.d(composer, flowRowScope.a(modifierCompanion, 1.0f, true))
                    }
                }
                Unit
            }
            1 -> {
                // Kind 1: the receiver is padding applied to the outer box, and the fields hold
                // the display mode, the texts, the button callback and the items.
                val contentPadding = receiver as t0_2
                val composer = composerArg as X.o_2
                val changed = (changedArg as Number).toInt()
                // Uses the same skip test as kind 0, with the padding value filling the bit pair.
                if (((if ((changed and 6) == 0) changed or (if (composer.h(contentPadding)) 4 else 2) else changed) and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(A.c_2.o(modifierCompanion), contentPadding)
                    // Each node block below follows the same order: Y(), then m with the node
                    // constructor when composer.O is set, or i0 otherwise. It then writes the
                    // measure policy, locals, key hash and modifier through X.b_2.B.
                    val boxPolicy = A.r_2.d(j0.c_2.a, false)
                    val boxKeyHash = composer.P_2
                    val boxLocals = composer.n()
                    val boxModifier = j0.a_2.c(composer, paddedModifier)
                    val nodeConstructor = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = I0.j.f
                    X.b_2.B(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = I0.j.e
                    X.b_2.B(composer, boxLocals, setLocals)
                    val setKeyHash = I0.j.g
                    // The key hash is written only when composer.O is set or the value read back
                    // differs from it, so an unchanged node skips the write.
                    if (composer.O || composer.I() != boxKeyHash) {
                        f1.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = I0.j.d
                    X.b_2.B(composer, boxModifier, setModifier)
                    // The column's modifier adds scrolling through Cb.i_2, then padding by
                    // Dimens.screenPadding in two calls.
                    val scrollModifier = Cb.i_2.P(androidx.compose.foundation.layout.d_2.c, Cb.i_2.K(composer))
                    val screenPadding = Dimens.screenPadding
                    val columnModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(scrollModifier,
                            screenPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, screenPadding, 7)
                    val verticalArrangement = A.k_2.c
                    val startAlignment = j0.c_2.F
                    val columnPolicy = A.y_2.a(verticalArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.P_2
                    val columnLocals = composer.n()
                    val columnNodeModifier = j0.a_2.c(composer, columnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, columnPolicy, setMeasurePolicy)
                    X.b_2.B(composer, columnLocals, setLocals)
                    if (composer.O || composer.I() != columnKeyHash) {
                        f1.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    X.b_2.B(composer, columnNodeModifier, setModifier)
                    // A weighted spacer with weight 1 sits above and below the header image, and
                    // another sits before the button.
                    A.c_2.d(composer, A.A_2.a(modifierCompanion, 1.0f))
                    // Ordinal 0 shows primaryImage and ordinal 1 shows alternateImage. Any other
                    // ordinal throws NoWhenBranchMatchedException.
                    val ordinal = (mode as DisplayMode).ordinal
                    val image: Od.e
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                        }
                        image = HeaderImages.alternateImage.value as Od.e
                    } else {
                        image = HeaderImages.primaryImage.value as Od.e
                    }
                    val painter = Od.m_2.a(image, composer, 0)
                    val centerAlignment = j0.c_2.G
                    // The image is centred horizontally with HorizontalAlignElement and is given
                    // no content description.
                    Qa.N_2.h(painter, null, HorizontalAlignElement(centerAlignment), null, null, 0.0f, null, composer, 48, 120)
                    A.c_2.d(composer, A.A_2.a(modifierCompanion, 1.0f))
                    // The section column spaces its children by Dimens.sectionSpacing. The inner
                    // text column spaces by Dimens.itemSpacing and holds only the title and
                    // subtitle.
                    val sectionPolicy = A.y_2.a(A.k_2.g(Dimens.sectionSpacing), startAlignment, composer, 0)
                    val sectionKeyHash = composer.P_2
                    val sectionLocals = composer.n()
                    val sectionModifier = j0.a_2.c(composer, modifierCompanion)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, sectionPolicy, setMeasurePolicy)
                    X.b_2.B(composer, sectionLocals, setLocals)
                    if (composer.O || composer.I() != sectionKeyHash) {
                        f1.a_2.t(sectionKeyHash, composer, sectionKeyHash, setKeyHash)
                    }
                    X.b_2.B(composer, sectionModifier, setModifier)
                    val textPolicy = A.y_2.a(A.k_2.g(Dimens.itemSpacing), startAlignment, composer, 0)
                    val textKeyHash = composer.P_2
                    val textLocals = composer.n()
                    val textModifier = j0.a_2.c(composer, modifierCompanion)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, textPolicy, setMeasurePolicy)
                    X.b_2.B(composer, textLocals, setLocals)
                    if (composer.O || composer.I() != textKeyHash) {
                        f1.a_2.t(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    X.b_2.B(composer, textModifier, setModifier)
                    val typographyLocal = J2_2.a
                    val titleStyle = (composer.l(typographyLocal) as I2_2).e
                    // The title comes from extra and uses the typography's e style. The subtitle
                    // comes from secondary and uses the j style with the colour scheme's s colour.
                    o2_2.b(extra as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
                    val subtitleStyle = (composer.l(typographyLocal) as I2_2).j
                    val colorSchemeLocal = T.O_2.a
                    val subtitleColor = (composer.l(colorSchemeLocal) as T.M_2).s
                    o2_2.b(secondary as String, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530)
                    // Four q(true) calls appear, matching the four Y() blocks in reverse: this one
                    // after the text column, then after the section column, then two after the
                    // button.
                    composer.q(true)
                    val surfaceColor = (composer.l(colorSchemeLocal) as T.M_2).F
                    val surfaceShape = (composer.l(w1_2.a) as v1_2).b
                    // Draws the items through SectionContent variant 7 inside a surface that uses
                    // the colour scheme's F colour and the shape read from w1_2.a.
                    V1_2.a(androidx.compose.foundation.layout.d_2.a, surfaceShape, surfaceColor, 0L, 0.0f, 0.0f,
                            f0.e.e(-1061928906, composer, SectionContent(items, 7)), composer, 12582918, 120)
                    composer.q(true)
                    A.c_2.d(composer, A.A_2.a(modifierCompanion, 1.0f))
                    val buttonAlignment = HorizontalAlignElement(centerAlignment)
                    // The button shows the target text and calls onAction when clicked, centred
                    // like the image.
                    ActionButton.render(target as String, onAction as () -> Unit, buttonAlignment, null, null, false, false, null, null, composer, 0,
                            1016)
                    composer.q(true)
                    composer.q(true)
                }
                Unit
            }
            2 -> {
                // Kind 2: sheetPage selects the page, while the scope and sheetState are captured
                // into every action built here.
                val sheetScope = receiver as A.A_2
                val composer = composerArg as X.o_2
                val changed = (changedArg as Number).toInt()
                // Uses a simpler skip test than the other branches, because the scope is not
                // checked. For example, changed = 16 gives 16 and 0x11 = 16, so y() decides.
                // Changed = 0 gives 0, and the body runs.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val fillModifier = A.c_2.n(modifierCompanion)
                    // The same state object goes into every action, so the actions can read or
                    // change the current page.
                    val sheetPage = secondary as X.W_2<*>
                    val ordinal = (sheetPage.value as SheetPage).ordinal
                    val sheetState = target as y1_2
                    val scope = mode as kotlinx.coroutines.CoroutineScope
                    // Ordinal 0 shows the picker and ordinal 1 shows back and confirm actions.
                    // Ordinal 2 renders nothing between its U and q calls, and any other ordinal
                    // throws the value from R8.p_2.g.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw R8.p_2.g(-1898209218, composer, false)
                            }
                            composer.U(-1898188989)
                            composer.q(false)
                        } else {
                            composer.U(1285092441)
                            composer.U(-1746271574)
                            // SheetPageAction variant 1 is rebuilt when the scope (checked with j)
                            // or sheetState (checked with h) changes.
                            val backChanged = composer.j(scope) or composer.h(sheetState)
                            var back = composer.I()
                            if (backChanged || back === empty) {
                                back = SheetPageAction(scope, sheetState, sheetPage, 1)
                                composer.f0(back)
                            }
                            val onBack = back as () -> Unit
                            composer.q(false)
                            composer.U(-1224400529)
                            // The confirm action is rebuilt when scope, sheetState or onConfirmed
                            // changes. It captures all four inputs.
                            val confirmStateChanged = composer.j(scope) or composer.h(sheetState)
                            val onConfirmed = onAction as () -> Unit
                            val confirmChanged = confirmStateChanged or composer.h(onConfirmed)
                            var confirm = composer.I()
                            if (confirmChanged || confirm === empty) {
                                confirm = SheetConfirmAction(scope, sheetState, sheetPage, onConfirmed)
                                composer.f0(confirm)
                            }
                            val onConfirm = confirm as () -> Unit
                            composer.q(false)
                            // Both actions are laid out by ConfirmActions with the full-size
                            // modifier.
                            ConfirmActions.render(onBack, onConfirm, fillModifier, composer, 0)
                            composer.q(false)
                        }
                    } else {
                        composer.U(1285390258)
                        composer.U(-1224400529)
                        // SheetSelectAction variant 5 wraps onSelected with the scope, sheet state
                        // and page, and is rebuilt when any of its inputs changes.
                        val selectStateChanged = composer.j(scope) or composer.h(sheetState)
                        val onSelected = extra as (Any?) -> Unit
                        val selectChanged = selectStateChanged or composer.h(onSelected)
                        var select = composer.I()
                        if (selectChanged || select === empty) {
                            select = SheetSelectAction(onSelected, scope, sheetState, sheetPage, 5)
                            composer.f0(select)
                        }
                        val onSelect = select as (Any?) -> Unit
                        composer.q(false)
                        // The picker lists items, and each selection goes through onSelect rather
                        // than straight to onSelected.
                        OptionPicker.render(items, onSelect, fillModifier, composer, 0)
                        composer.q(false)
                    }
                }
                Unit
            }
            else -> {
                // The default branch serves any kind other than 0, 1 or 2, and mirrors kind 0
                // apart from the differences noted below.
                val flowRowScope = receiver as A.Z_2
                val composer = composerArg as X.o_2
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.h(flowRowScope)) 4 else 2) else changed) and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    composer.U(813540278)
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        val slotState = X.b_2.A(iterator.next() as TargetSlot, composer)
                        val hovered = (secondary as X.e0_2<*>).value as HoverInfo?
                        val isHovered = hovered?.targetKey === (slotState.value as TargetSlot).key
                        val scale = t.g_2.b(if (isHovered) 1.1f else 1.0f, null, "Hovered target scaling.", null, composer, 3072,
                                22)
                        val borderWidth = t.g_2.a(if (isHovered) 3f else 0f, null, composer, 384, 10)
                        val border: u.v_2?
                        if ((borderWidth.value as g1.f_2).a == 0.0f) {
                            border = null
                        } else {
                            border = u.v_2((borderWidth.value as g1.f_2).a, q0.U_2(q0.N_2.e(4294949169L)))
                        }
                        composer.U(1849434622)
                        var remembered = composer.I()
                        if (remembered === empty) {
                            remembered = X.b_2.w(false)
                            composer.f0(remembered)
                        }
                        val isDragging = remembered as X.W_2<*>
                        composer.q(false)
                        val itemKey: SlotKey = (slotState.value as TargetSlot).key
                        val itemData: SlotKey = (slotState.value as TargetSlot).key
                        // Unlike kind 0, only the fixed flag matters here, so even a lone slot is
                        // marked as draggable.
                        val dragEnabled = !(slotState.value as TargetSlot).fixed
                        // Every other slot key is a valid drop target for this item.
                        val otherKeys = items.map { (it as TargetSlot).key }
                            .filter { it !== (slotState.value as TargetSlot).key }
                        val weighted = flowRowScope.a(modifierCompanion, 1.0f, true)
                        composer.U(-1633490746)
                        // mode is a one-argument function here, and SelectAction variant 3 passes
                        // it slotState when a tile is clicked.
                        val onTargetClick = mode as (Any?) -> Unit
                        val clickChanged = composer.h(onTargetClick) or composer.h(slotState)
                        var click = composer.I()
                        if (clickChanged || click === empty) {
                            click = SelectAction(onTargetClick, slotState, 3)
                            composer.f0(click)
                        }
                        val onClick = click as () -> Unit
                        composer.q(false)
                        // Passes false in the fourth argument where kind 0 passes clickEnabled,
                        // and a last argument of 28 instead of 24.
                        val clickableModifier = androidx.compose.foundation.a_2.d(weighted, null, null, false, null, onClick, 28)
                        val targetKey: SlotKey = (slotState.value as TargetSlot).key
                        composer.U(5004770)
                        val controller = onAction as TargetSlotController
                        // This branch checks the controller with composer.h where kind 0 uses
                        // composer.j. It builds DropTargetCallback variants 2 and 3 and
                        // DragEnterCallback variant 1.
                        val dropChanged = composer.h(controller)
                        var drop = composer.I()
                        if (dropChanged || drop === empty) {
                            drop = DropTargetCallback(controller, 2)
                            composer.f0(drop)
                        }
                        val onDrop = drop as (Any?) -> Unit
                        composer.q(false)
                        composer.U(-1746271574)
                        val enterChanged = composer.h(controller) or composer.h(slotState)
                        val haptics = extra as y0.a_2
                        val enterChangedAll = enterChanged or composer.j(haptics)
                        var enter = composer.I()
                        if (enterChangedAll || enter === empty) {
                            enter = DragEnterCallback(controller, haptics, slotState, 1)
                            composer.f0(enter)
                        }
                        val onDragEnter = enter as (Any?) -> Unit
                        composer.q(false)
                        composer.U(5004770)
                        val exitChanged = composer.h(controller)
                        var exit = composer.I()
                        if (exitChanged || exit === empty) {
                            exit = DropTargetCallback(controller, 3)
                            composer.f0(exit)
                        }
                        val onDragExit = exit as (Any?) -> Unit
                        composer.q(false)
                        val dragState = target as r7.p_2<*>
                        // Same drag-and-drop wiring as kind 0, using preview and target content
                        // variant 2.
                        p0.b_2.e(com.mohamedrejeb.compose.dnd.drop.a_2.a(clickableModifier, targetKey, dragState, onDrop, onDragEnter,
                                onDragExit), itemKey, itemData, dragState, dragEnabled, false, otherKeys, null, null, null,
                                f0.e.e(-788971454, composer, DragPreviewContent(flowRowScope, isDragging, slotState, 2)),
                                f0.e.e(461783203, composer, DropTargetContent(border, isDragging, slotState, scale, 2)), composer, 0)
                    }
                    composer.q(false)
                    // Pads an odd row so the last item keeps its width.
                    if (items.size % 2 == 1) {
                        A.c_2.d(composer, flowRowScope.a(modifierCompanion, 1.0f, true))
                    }
                }
                Unit
            }
        }
    }

    /**
     * Builds a kind 2 renderer: scope into mode, sheetState into target, onConfirmed into
     * onAction, onSelected into extra and sheetPage into secondary.
     */
    constructor(
        scope: kotlinx.coroutines.CoroutineScope,
        sheetState: y1_2,
        onConfirmed: () -> Unit,
        items: Ac.b_2<*>,
        onSelected: (Any?) -> Unit,
        sheetPage: X.W_2<*>,
    ) {
        kind = 2
        mode = scope
        target = sheetState
        onAction = onConfirmed
        this.items = items
        extra = onSelected
        secondary = sheetPage
    }

    /**
     * Builds a kind 1 renderer: displayMode into mode, buttonText into target, onButtonClick into
     * onAction, title into extra and subtitle into secondary.
     */
    constructor(
        displayMode: DisplayMode,
        buttonText: String,
        onButtonClick: () -> Unit,
        title: String,
        subtitle: String,
        items: Ac.b_2<*>,
    ) {
        kind = 1
        mode = displayMode
        target = buttonText
        onAction = onButtonClick
        extra = title
        secondary = subtitle
        this.items = items
    }
}
