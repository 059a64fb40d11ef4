/*
 * Renders one of several ramp-screen composable bodies from a single three-argument function
 * object, choosing the body by the integer kind and reading its four untyped captured values by
 * cast. Each call gets a layout scope or parameter as p1, the group composer as p2 and an integer
 * change-flag word as p3. When the flags and the composer show nothing changed, it skips to the
 * group end; otherwise it emits nodes, texts and nested remembered lambdas. Kind 0 builds a
 * provider page with a highlighted heading, option cards and an optional dialog. Kind 1 lays out
 * draggable targets, kind 2 a currency row, kind 3 an avatar chosen by load state, kind 4 a
 * scrollable action column, and any other kind a lazy list. Remembered values sit in composer
 * slots and are rebuilt only when an input checked with changed differs or the slot still holds
 * the empty marker.
 */
package app.ramping2

import actions.ActionButtons
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import animation.Animations
import app.activity.AvatarConfig
import app.activity.AvatarContent
import app.activity.LoadState
import app.activity.Resource
import app.activity.ResourceLoading
import app.activity.ResourceReady
import app.auth.WalletScreens
import app.currency.CurrencyInfo
import app.flow.ComposeUtilsKt
import org.jetbrains.compose.resources.StringResource
import app.resources.strings.LabelStrings
import app.resources.strings.RampStrings
import app.resources.strings.ScreenStrings
import app.resources.strings.TitleStrings
import app.send.ui.SendComposables
import app.skeleton.SkeletonAnimator
import app.skeleton.SkeletonUtils
import app.style.ComposableFunction3
import app.ui.util.CardStacks
import app.ui.util.UiHelpers
import app.ui2.AvatarComposables
import app.ui2.Size
import app.util2.AppHelpers
import cards.CardShade
import cards.CardSpec
import collections.FrozenList
import collections.FrozenMap
import common.Branches
import common.UiKit
import dialogs.DialogContent
import dimens.Dimens
import dismiss.DismissAction
import drag.DragHandle
import drag.DragPreview
import dragstate.DragController
import dropzone.DragDrop
import fonts.FontWeights
import foundation.Outline
import graphics.ColorValue
import graphics.Colors
import items.ListContent
import keys.CompositeKeys
import labels.ButtonLabel
import lambdas.ComposableLambdas
import lambdas.RememberedLambda
import layout.BoxPolicy
import layout.ColumnPolicy
import layout.FlowItemScope
import layout.OfferSelectionConfig
import layout.Spacers
import layout.Spacing
import lists.ListPosition
import loading.LoadStateSetter
import material.TextStyles
import material.Texts
import material.TypographyLocals
import node.NodeOps
import ramp.RampCallbacks
import ramp.RampDirection
import runtime.ComposerEmpty
import runtime.GroupComposer
import runtime.MutableValue
import runtime.ReadableState
import runtime.StateUtils
import share.ShareController
import targets.DragInfo
import targets.TargetItem
import text.PendingRange
import text.StyledText
import text.TextSpanStyle
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import units.Dimension
import widgets.Buttons
import widgets.ImagePainters

/**
 * The type held in first through fourth depends on kind, because every branch casts them to what
 * it needs; a kind paired with values of the wrong types fails with a ClassCastException during
 * composition.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : ComposableFunction3 {

    /**
     * Builds a kind 4 instance. The arguments arrive as string, click callback, action list and
     * action handler, and are stored as first, fourth, second and third, which is where the kind 4
     * branch reads them.
     */
    constructor(first: String?, fourth: Function0<*>?, second: FrozenList?, third: Function1<*, *>?) :
        this(first, second, third, fourth, 4)

    /**
     * Dispatches on kind, and every branch returns Unit. p3 is a bit set: the bits under mask 6
     * record whether p1 is known to be unchanged (2) or changed (4), and bits 1 and 16 take part
     * in the skip test.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Sentinel held by a slot that has never been written; each remember block below compares
        // against it by identity so that its initializer runs only once.
        val empty = ComposerEmpty.marker
        val modifier = ModifierRoot.base
        val fourthArg = fourth
        val thirdArg = third
        val secondArg = second
        val firstArg = first
        when (kind) {
            0 -> {
                // Kind 0 expects first to be ProviderDetails, second a ShareController, third a
                // MutableValue of Boolean for the dialog, and fourth a Function0 passed to the
                // dialog content.
                val contentPadding = p1 as OfferSelectionConfig
                val composer = p2 as GroupComposer
                val intValue = (p3 as Number).toInt()
                // If p3 says nothing about p1, changed is asked and adds 4 or 2. For example, p3 =
                // 16 with an unchanged padding gives 18, and 18 and 0x13 is 18, so a skipping
                // composer skips; a changed padding gives 20, masked to 16, so the body runs.
                if (((if ((intValue and 6) == 0) intValue or (if (composer.changed(contentPadding)) 4 else 2) else intValue) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // One scroll state feeds both the vertical scroll on the box and the scroll
                    // indicator on the column inside it, so both follow the same position.
                    val scrollState = ComposeUtilsKt.rememberScrollState(composer)
                    val p = WalletScreens.verticalScroll(a_2.l(modifier, contentPadding), scrollState, 72, true, composer, 3456)
                    val boxPolicy = BoxPolicy.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composer, p)
                    val factory = NodeOps.factory
                    // A new node is created from the factory only while the composer is inserting;
                    // on recomposition the existing node is reused, and the setters below rewrite
                    // its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    StateUtils.updateNode(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    StateUtils.updateNode(composer, localMap, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when it differs from the value
                    // in the slot, so an unchanged hash costs no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    StateUtils.updateNode(composer, boxModifier, setModifier)
                    val scrollModifier = ComposeUtilsKt.scrollIndicator(d_2.c, scrollState)
                    val f3 = 24f
                    val paddedModifier = a_2.o(scrollModifier, f3, 0.0f, 2)
                    val centerHorizontally = Alignments.centerHorizontally
                    // Outer column: its children start at the top and are centered horizontally,
                    // and its modifier is built from the scroll indicator and the value 24.
                    val columnPolicy = ColumnPolicy.measurePolicy(Spacing.top, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateUtils.updateNode(composer, columnPolicy, setMeasurePolicy)
                    StateUtils.updateNode(composer, columnLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeys.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    StateUtils.updateNode(composer, columnModifier, setModifier)
                    // The inner column spaces its children by the same 24 and aligns them to the
                    // start; the heading and the card stack below are its children.
                    val innerPolicy = ColumnPolicy.measurePolicy(Spacing.spacedBy(f3), Alignments.start, composer, 6)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateUtils.updateNode(composer, innerPolicy, setMeasurePolicy)
                    StateUtils.updateNode(composer, innerLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        CompositeKeys.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    StateUtils.updateNode(composer, innerModifier, setModifier)
                    composer.startReplaceGroup(556185353)
                    val builder = StringBuilder(16)
                    ArrayList<Any>()
                    val list = ArrayList<PendingRange>()
                    ArrayList<Any>()
                    val resource = TitleStrings.heading.value as StringResource
                    val details = firstArg as ProviderDetails
                    val name = details.name
                    // The provider name goes in as the format argument, and the formatted result
                    // is then searched for that name to find the span to emphasize.
                    val s = ComposeUtilsKt.stringResourceFormatted(resource, arrayOf<Any?>(name), composer)
                    builder.append(s)
                    // indexOf finds only the first occurrence and returns -1 when the localized
                    // heading lacks the name; start is then null and the heading is shown
                    // unstyled.
                    val index = s.indexOf(name)
                    val start: Int? = if (index < 0) null else index
                    // Style the occurrence of the name inside the heading.
                    if (start != null) {
                        // For the heading "Pay with Acme" and the name "Acme", index 9 gives end
                        // 13, so the pending span runs from 9 to 13.
                        val end = name.length + start
                        val range = IntRange(start, end)
                        val highlight = FontWeights.highlight
                        // Only the font weight is given; every other argument is left at zero or
                        // null.
                        val style = TextSpanStyle(0L, 0L, highlight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65531)
                        list.add(PendingRange(style, start, range.last, null, 8))
                    }
                    val text = builder.toString()
                    val size = list.size
                    val list1 = ArrayList<Any?>(size)
                    val size1 = list.size
                    // Each pending span is resolved against the final builder length to give the
                    // ranges StyledText takes; when no span was added, the list stays empty.
                    for (i in 0 until size1) {
                        list1.add(list[i].toRange(builder.length))
                    }
                    val styled = StyledText(text, list1)
                    composer.endGroup(false)
                    // The heading uses the body style read from the typography local.
                    Texts.styledText(styled, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            (composer.consume(TypographyLocals.local) as TextStyles).bodyStyle, composer, 0, 0, 131070)
                    composer.startReplaceGroup(556209074)
                    val options = details.options
                    // With no options, only the heading is shown; the share text and the card
                    // stack are skipped.
                    if (!options.isEmpty()) {
                        val onRamp = RampDirection.ON_RAMP
                        val shareText: StringResource
                        // The share text depends on direction: ON_RAMP uses the on-ramp string and
                        // every other direction the off-ramp one, both formatted with the provider
                        // name.
                        if (details.direction == onRamp) {
                            shareText = RampStrings.onRampShare.value as StringResource
                        } else {
                            shareText = RampStrings.offRampShare.value as StringResource
                        }
                        val s2 = ComposeUtilsKt.stringResourceFormatted(shareText, arrayOf<Any?>(name), composer)
                        composer.startReplaceGroup(556226584)
                        // The capacity is the option count when options is a Collection, else 10.
                        val list2 = ArrayList<CardSpec>(if (options is Collection<*>) options.size else 10)
                        for (option in options as Iterable<ProviderOption>) {
                            // In each option's group, the share callback is rebuilt only when the
                            // controller or the formatted share text changes; otherwise the
                            // remembered instance is reused.
                            composer.startReplaceGroup(-1633490746)
                            val shareController = secondArg as ShareController
                            val changed = composer.changed(shareController) or composer.changed(s2)
                            var remembered = composer.rememberedValue()
                            if (changed || remembered === empty) {
                                remembered = RampCallbacks(9, shareController, s2)
                                composer.updateRememberedValue(remembered)
                            }
                            val function = remembered as Function1<*, *>
                            composer.endGroup(false)
                            composer.startReplaceGroup(-1159382687)
                            // The card look follows the option type's ordinal: 0 gives muted
                            // shades and content variant 3; 1 gives primary and secondary shades,
                            // the true flag and variant 2; 2 gives the default CardSpec and
                            // variant 0; 3 gives neutral shades with a highlight second shade and
                            // variant 1. Any other ordinal throws through Branches.noBranch.
                            val ordinal = option.type.ordinal
                            val card: CardSpec
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw Branches.noBranch(-1770229113, composer, false)
                                        }
                                        composer.startReplaceGroup(-1770224085)
                                        val content = ComposableLambdas.remember(2043897827, composer, OptionContent(option, function, 1))
                                        val neutral = CardShade.neutral
                                        val highlightShade = CardShade.highlight
                                        card = CardSpec(neutral, highlightShade, neutral, neutral, false, content)
                                        composer.endGroup(false)
                                    } else {
                                        composer.startReplaceGroup(-1770227767)
                                        val content = ComposableLambdas.remember(-1801866580, composer, OptionContent(option, function, 0))
                                        card = CardSpec(content)
                                        composer.endGroup(false)
                                    }
                                } else {
                                    composer.startReplaceGroup(-1770220308)
                                    val content = ComposableLambdas.remember(-1174516060, composer, OptionContent(option, function, 2))
                                    val primary = CardShade.primary
                                    val primaryVariant = CardShade.primaryVariant
                                    val secondary = CardShade.secondary
                                    val secondaryVariant = CardShade.secondaryVariant
                                    card = CardSpec(primary, primaryVariant, secondary, secondaryVariant, true, content)
                                    composer.endGroup(false)
                                }
                            } else {
                                composer.startReplaceGroup(-1770216467)
                                val content = ComposableLambdas.remember(-97962651, composer, OptionContent(option, function, 3))
                                val muted = CardShade.muted
                                val mutedHighlight = CardShade.mutedHighlight
                                card = CardSpec(muted, mutedHighlight, muted, muted, false, content)
                                composer.endGroup(false)
                            }
                            composer.endGroup(false)
                            list2.add(card)
                        }
                        composer.endGroup(false)
                        // After the per-option groups close, the collected cards are wrapped by
                        // UiKit.immutable and stacked.
                        CardStacks.stack(UiKit.immutable(list2), null, composer, 0, 2)
                    }
                    // Closes the options group; the three true calls then close the inner column,
                    // the outer column and the box, in the reverse order of opening.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(true)
                    // Third holds the dialog's visibility flag, and the dialog is composed only
                    // while it reads true.
                    val w = thirdArg as MutableValue
                    if (w.value as Boolean) {
                        composer.startReplaceGroup(5004770)
                        var remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // The dismiss action is created on first composition only and is not
                            // rebuilt when w changes.
                            remembered = DismissAction(3, w)
                            composer.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function0<*>
                        composer.endGroup(false)
                        val function1 = fourthArg as Function0<*>
                        // The dialog content gets the provider details, the fourth callback and
                        // the visibility flag.
                        SendComposables.dialog(function, null,
                                ComposableLambdas.remember(-2050077960, composer, DialogContent(details, function1, w, 3)), composer,
                                390, 2)
                    }
                }
                return Unit
            }
            1 -> {
                // Kind 1 expects first to be the FrozenList of items to draw, second a FrozenList
                // whose targets form the destination list, third the DragController, and fourth a
                // ReadableState holding the current DragInfo or null.
                val scope = p1 as FlowItemScope
                val composer = p2 as GroupComposer
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 6) == 0) intValue or (if (composer.changed(scope)) 4 else 2) else intValue) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1398893744)
                    val list = firstArg as FrozenList
                    for (item in list as List<TargetItem>) {
                        // Wrapping the item in updated state lets the remembered handle and
                        // preview lambdas read the latest item without being recreated.
                        val itemState = StateUtils.rememberUpdatedState(item, composer)
                        val value = (fourthArg as ReadableState).value as DragInfo?
                        val hovered: Int
                        // Hover is decided by reference identity between the drag's current target
                        // and this item's target, not by equals.
                        if (value?.target === (itemState.value as TargetItem).target) {
                            hovered = 1
                        } else {
                            hovered = 0
                        }
                        // A hovered target animates toward scale 1.1 and elevation 3; all others
                        // animate back to 1.0 and 0.
                        val scale = Animations.animateFloat(if (hovered != 0) 1.1f else 1.0f, null, "Hovered target scaling.", null,
                                composer, 3072, 22)
                        val elevation = Animations.animateDimension(if (hovered != 0) 3f else 0f, null, composer, 384, 10)
                        val stroke: Outline?
                        if ((elevation.value as Dimension).value == 0.0f) {
                            stroke = null
                        } else {
                            val width = (elevation.value as Dimension).value
                            val color = Colors.fromArgb(4294949169L)
                            val colorValue = ColorValue(color)
                            stroke = Outline(width, colorValue)
                        }
                        composer.startReplaceGroup(1849434622)
                        var remembered = composer.rememberedValue()
                        // Per-item Boolean state starting at false, captured by both the handle
                        // and the preview lambdas below.
                        if (remembered === empty) {
                            remembered = StateUtils.mutableStateOf(false)
                            composer.updateRememberedValue(remembered)
                        }
                        val dragging = remembered as MutableValue
                        composer.endGroup(false)
                        val target = (itemState.value as TargetItem).target
                        val dropTarget = (itemState.value as TargetItem).target
                        // Locked items are passed to draggable as disabled.
                        val enabled = !(itemState.value as TargetItem).locked
                        val iterable = secondArg as FrozenList
                        // Every item of the second list contributes its target, building the
                        // destination list handed to draggable.
                        val list1 = ArrayList<Any?>(if (iterable is Collection<*>) iterable.size else 10)
                        for (other in iterable as Iterable<TargetItem>) {
                            list1.add(other.target)
                        }
                        // Each item takes weight 1 with fill, so the items share the row's width
                        // equally.
                        val weighted = scope.weight(modifier, 1.0f, true)
                        val handle = ComposableLambdas.remember(-677511304, composer, DragHandle(scope, dragging, itemState, 1))
                        val preview = ComposableLambdas.remember(1001450679, composer,
                                DragPreview(stroke, dragging, itemState, scale, 1))
                        DragDrop.draggable(weighted, target, dropTarget, thirdArg as DragController, enabled, false, list1, null, null,
                                null, handle, preview, composer, 0)
                    }
                    composer.endGroup(false)
                    // An odd count leaves the last row with one item, so fill the other half.
                    if (list.size % 2 == 1) {
                        Spacers.spacer(composer, scope.weight(modifier, 1.0f, true))
                    }
                }
                return Unit
            }
            2 -> {
                // Kind 2 draws one currency row. Its skip test never calls changed on the item
                // scope: with p3 = 16 and a skipping composer the row is skipped, and with p3 = 17
                // it is always drawn.
                val item = p1 as LazyItemScope
                val composer2 = p2 as GroupComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    // The row's modifier is built from Dimens.screenPadding.
                    val p = a_2.o(modifier, Dimens.screenPadding, 0.0f, 2)
                    val b = thirdArg as CurrencyInfo
                    val function = fourthArg as Function1<*, *>
                    // First, second and third are CurrencyInfo values, and fourth is the Function1
                    // callback passed along with them.
                    UiKit.currencyRow(firstArg as CurrencyInfo, secondArg as CurrencyInfo, b, function, p, composer2, 0)
                }
                return Unit
            }
            3 -> {
                // Kind 3 expects first to be a Resource, second a SkeletonAnimator, third a
                // RememberedLambda fallback and fourth an AvatarConfig; p1 is the avatar Size.
                val size = p1 as Size
                val composer3 = p2 as GroupComposer
                var intValue = (p3 as Number).toInt()
                // Size is compared by its ordinal; for example, flags 0 become 2 when the ordinal
                // is unchanged and 4 when it changed.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer3.changedInt(size.ordinal)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd()
                } else {
                    val b = firstArg as Resource
                    val isLoading = b is ResourceLoading
                    val config = fourthArg as AvatarConfig
                    if (isLoading) {
                        composer3.startReplaceGroup(-2103074171)
                        composer3.startReplaceGroup(1849434622)
                        var remembered = composer3.rememberedValue()
                        if (remembered === empty) {
                            val url = (b as ResourceLoading).url
                            // The initial state is LOADING when the loading resource has a
                            // non-empty url and FALLBACK when the url is null or empty. It is set
                            // only on first composition, so a later url change does not reset it.
                            remembered = StateUtils.mutableStateOf(if (url != null && url.length != 0) LoadState.LOADING else LoadState.FALLBACK)
                            composer3.updateRememberedValue(remembered)
                        }
                        val state = remembered as MutableValue
                        composer3.endGroup(false)
                        // Any state other than FALLBACK, LOADING included, tries to draw the
                        // image.
                        if (state.value as LoadState != LoadState.FALLBACK) {
                            composer3.startReplaceGroup(-2102793683)
                            val loading = b as ResourceLoading
                            composer3.startReplaceGroup(5004770)
                            var setter = composer3.rememberedValue()
                            if (setter === empty) {
                                // The setter is built once around the state holder and handed to
                                // the painter.
                                setter = LoadStateSetter(5, state)
                                composer3.updateRememberedValue(setter)
                            }
                            val function = setter as Function1<*, *>
                            composer3.endGroup(false)
                            // The skeleton placeholder is active only while the state is LOADING.
                            // The size's change bits are shifted into the slot of each callee's
                            // size argument: for example, 4 becomes 32 through shl 3 and 256
                            // through shl 6.
                            AvatarComposables.avatar(
                                    ImagePainters.remember(loading.url, size, function, composer3, ((intValue shl 3) and 0x70) or 0x180, 0),
                                    SkeletonUtils.placeholder(ModifierRoot.base, state.value as LoadState == LoadState.LOADING,
                                            secondArg as SkeletonAnimator, null, composer3, 518, 4),
                                    size, ComposableLambdas.remember(-1381243445, composer3, AvatarContent(config, 2)), composer3,
                                    ((intValue shl 6) and 0x380) or 0xc00, 0)
                            composer3.endGroup(false)
                        } else {
                            composer3.startReplaceGroup(-2101673591)
                            // FALLBACK hands size and config to the third lambda, forwarding only
                            // the size's change bits under mask 0xe.
                            val integer: Int = intValue and 0xe
                            (thirdArg as RememberedLambda).call(size, config, composer3, integer)
                            composer3.endGroup(false)
                        }
                        composer3.endGroup(false)
                    } else {
                        // A resource that is neither loading nor ready throws through
                        // Branches.noBranch.
                        if (b !is ResourceReady) {
                            throw Branches.noBranch(-760578795, composer3, false)
                        }
                        composer3.startReplaceGroup(-2101538245)
                        val ready = b as ResourceReady
                        val content = ComposableLambdas.remember(10726909, composer3, AvatarContent(config, 3))
                        // A ready resource draws its image directly, with no placeholder.
                        AvatarComposables.avatar(ready.image, null, size, content, composer3, ((intValue shl 6) and 0x380) or 0xc00, 2)
                        composer3.endGroup(false)
                    }
                }
                return Unit
            }
            4 -> {
                // Kind 4 expects first to be the String to display, second a FrozenList of
                // actions, third their Function1 handler, and fourth the primary button's
                // Function0.
                val contentPadding = p1 as OfferSelectionConfig
                val composer4 = p2 as GroupComposer
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 6) == 0) intValue or (if (composer4.changed(contentPadding)) 4 else 2) else intValue) and 0x13) == 18 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd()
                } else {
                    // The remembered scroll state here goes only to the scroll indicator.
                    val p = a_2.l(ComposeUtilsKt.scrollIndicator(modifier, ComposeUtilsKt.rememberScrollState(composer4)), contentPadding)
                    val f2 = 24f
                    val paddedModifier = a_2.n(p, f2, 16f)
                    val centerHorizontally = Alignments.centerHorizontally
                    // A single column node, arranged from the top and centered horizontally,
                    // closed by the endGroup(true) at the end of this branch.
                    val columnPolicy = ColumnPolicy.measurePolicy(Spacing.top, centerHorizontally, composer4, 48)
                    val keyHash = composer4.compoundKeyHash
                    val localMap = composer4.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer4, paddedModifier)
                    val factory = NodeOps.factory
                    composer4.startReusableNode()
                    if (composer4.inserting) {
                        composer4.createNode(factory)
                    } else {
                        composer4.useNode()
                    }
                    StateUtils.updateNode(composer4, columnPolicy, NodeOps.setMeasurePolicy)
                    StateUtils.updateNode(composer4, localMap, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer4.inserting || composer4.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composer4, keyHash, setKeyHash)
                    }
                    StateUtils.updateNode(composer4, columnModifier, NodeOps.setModifier)
                    // Order: headline title, a spacer built with 24, the label subtitle, a spacer
                    // built with 8, the displayed value, another 8 spacer, then the primary
                    // button.
                    val s = ComposeUtilsKt.stringResource(ScreenStrings.title.value as StringResource, composer4, 0)
                    val typography = TypographyLocals.local
                    Texts.text(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composer4.consume(typography) as TextStyles).headlineStyle, composer4, 0, 0, 65534)
                    Spacers.spacer(composer4, d_2.c(modifier, f2))
                    Texts.text(ComposeUtilsKt.stringResource(LabelStrings.subtitle.value as StringResource, composer4, 0), null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer4.consume(typography) as TextStyles).labelStyle,
                            composer4, 0, 0, 65534)
                    val f3 = 8f
                    Spacers.spacer(composer4, d_2.c(modifier, f3))
                    val s2 = firstArg as String
                    AppHelpers.displayValue(s2, null, null, false, composer4, 3072, 6)
                    Spacers.spacer(composer4, d_2.c(modifier, f3))
                    // The primary button takes a state made from the fourth callback and shows the
                    // fixed ButtonLabel.content.
                    val buttonState = ActionButtons.buttonState(fourthArg as Function0<*>)
                    val fillWidth = d_2.a
                    Buttons.primary(buttonState, fillWidth, false, null, null, null, null, null, null, ButtonLabel.content, composer4,
                            805306416, 508)
                    composer4.startReplaceGroup(-562784490)
                    val actions = secondArg as FrozenList
                    // The action list is composed only when there are actions; the replace group
                    // keeps slot positions stable either way.
                    if (!actions.isEmpty()) {
                        ActionButtons.actionList(actions, thirdArg as Function1<*, *>, fillWidth, composer4, 384)
                    }
                    composer4.endGroup(false)
                    composer4.endGroup(true)
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 4 lands here: first is the FrozenList of entries,
                // second a Function1, third a FrozenMap and fourth the ListPosition.
                val contentPadding = p1 as OfferSelectionConfig
                val composer5 = p2 as GroupComposer
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 6) == 0) intValue or (if (composer5.changed(contentPadding)) 4 else 2) else intValue) and 0x13) == 18 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd()
                } else {
                    val p = a_2.l(modifier, contentPadding)
                    composer5.startReplaceGroup(-1224400529)
                    val list = firstArg as FrozenList
                    // The content lambda is rebuilt when the list, the callback or the map
                    // changes. The position is read only while rebuilding, so a new position by
                    // itself keeps the old lambda.
                    val h = composer5.changed(list)
                    val function = secondArg as Function1<*, *>
                    val z = h or composer5.changed(function)
                    val g = thirdArg as FrozenMap
                    val h2 = z or composer5.changed(g)
                    var remembered = composer5.rememberedValue()
                    if (h2 || remembered === empty) {
                        val position = fourthArg as ListPosition
                        remembered = ListContent(list, position, function, g, 7)
                        composer5.updateRememberedValue(remembered)
                    }
                    val function1 = remembered as Function1<*, *>
                    composer5.endGroup(false)
                    // The remembered lambda is passed as the content builder of
                    // UiHelpers.lazyList, whose modifier is built from the content padding.
                    UiHelpers.lazyList(p, null, null, null, null, null, false, null, function1, composer5, 0, 510)
                }
                return Unit
            }
        }
    }
}
