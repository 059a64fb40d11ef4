/*
 * Draws one of thirteen small Compose UI pieces from a single Function2 object: [kind] picks the
 * branch in invoke, and the three stored arguments are cast to whatever that branch needs. invoke
 * takes the Composer as p1 and a change-flag number as p2, and each branch first decides whether
 * it may skip its body. Row and column branches emit layout nodes by hand, so each
 * startReusableNode must be closed by an endNode and each startReplaceableGroup by an
 * endReplaceableGroup, in nesting order. Remembered callbacks live in composer slots and are
 * rebuilt only when their inputs report a change, or when the slot is still empty.
 */
package funds

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import weight.Weights
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.cashback.StateToggleLambda
import app.collections.ItemList
import app.compose.buttons.ContentLambda
import app.compose.buttons.TextContentLambda
import app.compose.lambda.ComposableFunction
import app.compose.lambda.ComposableLambdas
import app.concurrent.ScreenHelpers
import app.data.Exchange
import app.dialog.ComponentActivityDialog
import app.dimens.Spacing
import app.flow.ComposeUtilsKt
import app.graphics.ColorTokens
import app.layout.ArrangementSpec
import app.layout.BoxModifiers
import app.layout.ColumnMeasurePolicies
import app.layout.PaddingValuesSpec
import app.layout.RowMeasurePolicies
import app.layout.node.ComposeNodes
import app.material.AppColorTokens
import app.material.AppColors
import app.material.AppShapeTokens
import app.material.AppShapes
import app.material.AppThemeTokens
import app.material.AppTypography
import app.material.ButtonStyles
import app.material.SurfaceSpec
import app.material.TextRenderer
import app.navigation.TopBarAction
import app.phone.ui.FadeEdge
import app.phone.ui.TooltipPlacement
import app.phone.ui.TooltipState
import app.pockets.PocketsScreenKt
import app.pockets.model.PocketListConfig
import app.pockets.PocketsComponent
import app.pockets.state.PocketsUiState
import app.ramping2.Step
import app.ramping2.StepStatus
import app.ramping2.UiRamping
import app.ramping2.ui.StepClickLambda
import app.resources.model.DrawableResource
import app.resources.model.ResourceLoader
import app.resources.model.UiComponentsKt
import app.resources.Res
import app.resources.strings.defaultLabel
import app.resources.strings.detail
import app.resources.strings.errorMessage
import app.resources.strings.label
import app.resources.strings.message
import app.resources.strings.primaryText
import app.resources.strings.statusTitle
import app.scroll.ScrollTracker
import app.settings.LayoutOption
import app.settings.ui.OptionItems
import app.sheet.DetentState
import app.sheet.KeyEventHandler
import app.sheet.ModalSheetProperties
import app.sheet.SheetDetent
import app.sheet.SheetHost
import app.sheet.dialog.SheetComponents
import app.sheet.ui.SheetContentLambda
import app.style.StyleHelpers
import app.text.font.FontWeights
import app.text.style.TextStyleSpec
import app.theme.MintColorTokens
import app.theme.MintColors
import app.ui.banner.ErrorBanners
import app.resources.strings.UiStrings
import app.ui.util.ComposeFactory
import app.ui2.ActionCards
import app.ui2.AvatarComposables
import app.ui2.AvatarSize
import app.ui2.CardSize
import app.units.UnitConversions
import app.util.UiHelpers
import currency.Token2
import image.compose.ImagePainter
import image.request.ImageRequestBuilder
import image.size.ResizeTransform
import kotlin.reflect.KFunction

// Composable content shared by several screens; [kind] selects which body is emitted.
@OptIn(InternalComposeApi::class)
class ComposeLambda2(
    @JvmField val secondArg: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds a kind 10 piece. The primary constructor takes secondArg first, so label lands in
     * secondArg (the optional detail line), token in firstArg (source of the amount) and onClick
     * in thirdArg. The casts in branch 10 depend on exactly this order.
     */
    constructor(token: Token2, label: String, onClick: () -> Unit) : this(label, token, onClick, 10)
    /**
     * Builds a kind 4 step row. step becomes firstArg, label becomes secondArg (the text of the
     * link button) and onAction becomes thirdArg, which branch 4 hands to StepClickLambda together
     * with the step.
     */
    constructor(step: Step, onAction: Function1<*, *>, label: String) : this(label, step, onAction, 4)
    /**
     * Builds a kind 7 icon row. shape becomes firstArg (the icon's background shape), label
     * becomes secondArg (the text beside the icon) and icon becomes thirdArg (the drawable to
     * load).
     */
    constructor(shape: CornerBasedShape, icon: DrawableResource, label: String) : this(label, shape, icon, 7)

    /**
     * invoke casts p1 to Composer and p2 to Number in every branch, so other argument types throw
     * ClassCastException, and it always returns Unit. A body is skipped only when the low two bits
     * of p2 equal 2 and the composer is skipping. For example, p2 = 6 gives 6 and 3 = 2, so a
     * skipping composer jumps to the group end. p2 = 1 gives 1 and always runs the body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 11 have their own branches. Any other value falls to else and draws the
        // status chip, as long as the stored arguments fit that branch's casts.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // The avatar's default dp size for Small is converted to pixels and used as
                    // both width and height. The image request is therefore sized to a square that
                    // matches the frame.
                    val size = AvatarSize.Small
                    val context: Context = composer.consume(LocalContext)
                    val request = ImageRequestBuilder(context)
                    // secondArg must be a String here; it is the data the image request loads.
                    request.data = secondArg as String
                    val px = UnitConversions.dpToPx(AvatarComposables.defaultSize(size, composer, 6), composer, 0)
                    val pixelSize = ScreenHelpers.pixelSize(px, px)
                    request.sizeResolver = ResizeTransform(pixelSize)
                    val painter = ImagePainter.build(request.build(), null, composer, 0, 30)
                    val method = firstArg as PaymentMethod2
                    val state = thirdArg as PaymentMethodState
                    // The frame gets the painter plus a nested content lambda that carries the
                    // payment method (firstArg) and its state (thirdArg). The lambda's fixed key
                    // keeps it matched to the same slot on every composition.
                    AvatarComposables.Frame(painter, null, size, ComposableLambdas.create(2042650183, composer, ContentLambda(2, method, state)), composer, 3456, 2)
                } else composer.skipToGroupEnd()
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val actions = secondArg as ItemList
                    // An empty list emits no row node at all, so nothing is left in the tree for
                    // this piece.
                    if (!actions.isEmpty()) {
                        val arrangement = ArrangementSpec.spacedBy(Spacing.actionRow)
                        val verticalAlignment = Alignment.CenterVertically
                        val fillMaxWidth = Modifier.fillMaxWidth()
                        // Actions sit in a full-width row, spaced by the shared action-row spacing
                        // and centred vertically.
                        val rowMeasure = RowMeasurePolicies.create(arrangement, verticalAlignment, composer, 48)
                        // Row node
                        val snapshot = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val modifier = BoxModifiers.materialize(composer, fillMaxWidth)
                        val factory = ComposeNodes.constructor
                        composer.startReusableNode()
                        // A new node is created only while inserting. Otherwise the node already
                        // at this position is reused, so the order of emitted nodes must stay the
                        // same across recompositions.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtilsKt.set(composer, rowMeasure, ComposeNodes.setMeasurePolicy)
                        ComposeUtilsKt.set(composer, locals, ComposeNodes.setResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash
                        // The key hash is pushed to the node only on insert or when it no longer
                        // matches the remembered slot value. Unchanged nodes skip that setter.
                        if (composer.inserting || composer.rememberedValue() != snapshot) {
                            ComposeFactory.apply(snapshot, composer, snapshot, setCompositeKeyHash)
                        }
                        ComposeUtilsKt.set(composer, modifier, ComposeNodes.setModifier)
                        composer.startReplaceableGroup(-657430444)
                        // Each element is cast to String as the loop reaches it, so a non-string
                        // entry throws ClassCastException mid-row.
                        for (action in actions as Iterable<String>) {
                            val cardSize = CardSize.Medium
                            val colors = StyleHelpers.cardColors((composer.consume(MintColorTokens.LocalMintColors) as MintColors).background, composer, 14)
                            // Always false; kept as the weight precondition
                            if (!(1.0f > 0.0)) {
                                throw IllegalArgumentException("invalid weight; must be greater than zero")
                            }
                            // Every card gets weight 1 with fill true, so the cards share the row
                            // width equally. With three actions, each card gets a third of the
                            // width left after spacing.
                            val weight = Weights.weight(1.0f, true)
                            // The same group key is entered on every loop pass, so each remembered
                            // click handler is matched by its position in the list. Reordering
                            // actions makes changed(action) report true and rebuilds the handler.
                            composer.startReplaceableGroup(-1746271574)
                            val changedAction = composer.changed(action)
                            val onAction = firstArg as Function1<*, *>
                            val changed = changedAction or composer.changed(onAction)
                            val onDone = thirdArg as Function1<*, *>
                            val changedAll = changed or composer.changed(onDone)
                            var onClick = composer.rememberedValue()
                            // The handler is rebuilt when the action, onAction or onDone changed,
                            // or on first composition when the slot is still Composer.Empty.
                            if (changedAll || onClick == Composer.Empty) {
                                onClick = ClickLambda(action, onAction, onDone, 4)
                                composer.updateRememberedValue(onClick)
                            }
                            val onCardClick = onClick as Function0<*>
                            composer.endReplaceableGroup()
                            // Each card shows the action string and uses the remembered handler,
                            // so a recomposition with unchanged inputs passes the same handler
                            // instance.
                            ActionCards.ActionCard(action, onCardClick, weight, cardSize, colors, false, false, null, null, composer, 3072, 992)
                        }
                        composer.endReplaceableGroup()
                        composer.endNode()
                    }
                } else composer.skipToGroupEnd()
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val input = secondArg as UiRamping
                    // Status ordinal 0 and ordinal 1 each select a title. Any other status throws
                    // NoWhenBranchMatchedException during composition, so a new status value needs
                    // its own branch here.
                    val title = when (input.status.ordinal) {
                        0 -> Res.string.statusTitle
                        1 -> Res.string.primaryText
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val text = UiStrings.stringResource(title, composer, 0)
                    // The expanded flag is passed as a MutableState into the nested content, where
                    // it can be read and changed without rebuilding this piece.
                    val expanded = thirdArg as MutableState<*>
                    val content = ComposableLambdas.create(1149389911, composer, StatusContentLambda(3, input, expanded))
                    // firstArg must be a TopBarAction. It is shown with the resolved title around
                    // the nested status content.
                    UiHelpers.TitledSection(null, 0L, false, text, firstArg as TopBarAction, content, null, composer, 196608, 71)
                } else composer.skipToGroupEnd()
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val input = secondArg as UiRamping
                    // A case-sensitive prefix check on the support URL sets the flag that the
                    // header receives. Any other URL, or a different letter case, yields false.
                    val isWhatsApp = input.supportUrl.startsWith("https://wa.me", false)
                    composer.startReplaceableGroup(5004770)
                    var rememberedValue = composer.rememberedValue()
                    // The toggle is built only when the slot is empty, on first composition. It is
                    // not keyed on thirdArg, so later compositions keep the toggle bound to the
                    // MutableState seen first.
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = StateToggleLambda(4, thirdArg as MutableState<*>)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onDismiss = rememberedValue as Function0<*>
                    composer.endReplaceableGroup()
                    // The header gets the provider name, the flag, firstArg as its primary action
                    // and the remembered toggle as its dismiss action.
                    ScreenHelpers.ProviderHeader(input.providerName, isWhatsApp, firstArg as Function0<*>, onDismiss, null, composer, 3072)
                } else composer.skipToGroupEnd()
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // The 8dp value spaces both the outer and the text column. The 40dp value is
                    // both the outer minimum height and the link button's maximum height.
                    val spacing = 8.dp
                    val outerArrangement = ArrangementSpec.spacing(spacing)
                    val minHeight = 40.dp
                    val constrainSize = Modifier.defaultMinSize(minHeight = minHeight)
                    val start = Alignment.Start
                    val outerMeasure = ColumnMeasurePolicies.create(outerArrangement, start, composer, 6)
                    // Outer column node
                    val snapshot = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val outerModifier = BoxModifiers.materialize(composer, constrainSize)
                    val factory = ComposeNodes.constructor
                    // This is the first of three nested nodes: outer column, text column, then
                    // title-and-time column. The later endNode calls close them innermost first.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                    ComposeUtilsKt.set(composer, outerMeasure, setMeasurePolicy)
                    val setResolvedCompositionLocals = ComposeNodes.setResolvedCompositionLocals
                    ComposeUtilsKt.set(composer, locals, setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != snapshot) {
                        ComposeFactory.apply(snapshot, composer, snapshot, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodes.setModifier
                    ComposeUtilsKt.set(composer, outerModifier, setModifier)
                    // Text column node
                    val textColumnMeasure = ColumnMeasurePolicies.create(ArrangementSpec.spacedBy(spacing), start, composer, 6)
                    // The text column is emitted inside the outer column, using the same
                    // create-or-reuse sequence and the same shared setters.
                    val snapshotTextCol = composer.compoundKeyHash
                    val textColLocals = composer.currentCompositionLocalMap
                    val textColModifier = BoxModifiers.materialize(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtilsKt.set(composer, textColumnMeasure, setMeasurePolicy)
                    ComposeUtilsKt.set(composer, textColLocals, setResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != snapshotTextCol) {
                        ComposeFactory.apply(snapshotTextCol, composer, snapshotTextCol, setCompositeKeyHash)
                    }
                    ComposeUtilsKt.set(composer, textColModifier, setModifier)
                    // Title and time column node
                    val timeColumnMeasure = ColumnMeasurePolicies.create(ArrangementSpec.Top, start, composer, 0)
                    val snapshotTimeCol = composer.compoundKeyHash
                    val timeColLocals = composer.currentCompositionLocalMap
                    val timeColModifier = BoxModifiers.materialize(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtilsKt.set(composer, timeColumnMeasure, setMeasurePolicy)
                    ComposeUtilsKt.set(composer, timeColLocals, setResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != snapshotTimeCol) {
                        ComposeFactory.apply(snapshotTimeCol, composer, snapshotTimeCol, setCompositeKeyHash)
                    }
                    ComposeUtilsKt.set(composer, timeColModifier, setModifier)
                    val item = firstArg as Step
                    val title = item.title
                    val typographyLocal = AppThemeTokens.LocalTypography
                    // The step title uses the step title style derived from the current theme
                    // typography.
                    TextRenderer.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, StyleHelpers.stepTitleStyle(composer.consume(typographyLocal) as AppTypography), composer, 0, 0, 65534)
                    composer.startReplaceableGroup(1454880254)
                    val done = StepStatus.DONE
                    val status = item.status
                    // The time line appears only for DONE or FAILED steps. Any other status shows
                    // the title alone.
                    if (status == done || status == StepStatus.FAILED) {
                        val timeStyle = (composer.consume(typographyLocal) as AppTypography).caption
                        val timeColor = (composer.consume(AppColorTokens.LocalColors) as AppColors).secondaryText
                        TextRenderer.Text(item.time, null, timeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530)
                    }
                    composer.endReplaceableGroup()
                    // This closes the title-and-time column, so the link button below lands in the
                    // text column, under the title block.
                    composer.endNode()
                    composer.startReplaceableGroup(-1329204817)
                    // The button appears only when the step has a link URL. Its visible label is
                    // secondArg, not the URL.
                    if (item.linkUrl != null) {
                        val shape = (composer.consume(AppShapeTokens.LocalShapes) as AppShapes).buttonShape
                        val colors = ButtonStyles.colors(0L, (composer.consume(AppColorTokens.LocalColors) as AppColors).accent, composer, 13)
                        val verticalPadding = 10.dp
                        val padding = PaddingValuesSpec(16.dp, verticalPadding, 24.dp, verticalPadding)
                        val buttonModifier = Modifier.heightIn(max = minHeight)
                        composer.startReplaceableGroup(-1633490746)
                        val onStepClick = thirdArg as Function1<*, *>
                        // The click handler is rebuilt when either the callback or the step
                        // changed, so it never calls back with a stale step.
                        val changed = composer.changed(onStepClick) or composer.changed(item)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            rememberedValue = StepClickLambda(9, onStepClick, item)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as Function0<*>
                        composer.endReplaceableGroup()
                        val label = secondArg as String
                        // The button's content is a nested text lambda that shows the label. The
                        // surface takes the capped height, the theme button shape and accent-based
                        // colors.
                        SurfaceSpec.Surface(onClick, buttonModifier, false, shape, colors, null, padding, ComposableLambdas.create(-1308030817, composer, TextContentLambda(label, 2)), composer, 805306416, 356)
                    }
                    composer.endReplaceableGroup()
                    // These two endNode calls close the text column and then the outer column,
                    // which balances the two outer startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    composer.startReplaceableGroup(1849434622)
                    var rememberedValue = composer.rememberedValue()
                    val input = secondArg as DetentState
                    // The sheet host is created once, from the first DetentState and its sheet
                    // state. Later inputs do not recreate it.
                    if (rememberedValue == Composer.Empty) {
                        val sheetState = input.sheetState
                        rememberedValue = SheetHost(input, sheetState)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val host = rememberedValue as SheetHost
                    composer.endReplaceableGroup()
                    // visible is true for every detent except HIDDEN. It is written into the
                    // host's target state on each composition, so the transition follows the
                    // input.
                    val visible = input.detent != SheetDetent.HIDDEN
                    host.transitionState.targetState.value = visible
                    val transition = host.transitionState
                    // Keep the sheet composed while shown or still animating
                    if (transition.currentState.value || transition.targetState.value ||
                        transition.currentState.value != transition.targetState.value ||
                        transition.isRunning.value
                    ) {
                        val properties = firstArg as ModalSheetProperties
                        composer.startReplaceableGroup(24009614)
                        composer.startReplaceableGroup(-1633490746)
                        // changedInstance compares by identity. A new DetentState object rebuilds
                        // the key handler even when its contents are equal.
                        val changed = composer.changedInstance(input) or composer.changedInstance(host)
                        var handler = composer.rememberedValue()
                        if (changed || handler == Composer.Empty) {
                            handler = KeyEventHandler(input, host)
                            composer.updateRememberedValue(handler)
                        }
                        val onKeyEvent = handler as Function1<*, *>
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        val content = thirdArg as ComposableFunction
                        // The sheet content lambda gets the properties, input, caller content and
                        // host, and is wrapped in the remembered key handler.
                        SheetComponents.OnKeyEvent(onKeyEvent, ComposableLambdas.create(-866973035, composer, SheetContentLambda(properties, input, content, host, 3)), composer, 48)
                    }
                } else composer.skipToGroupEnd()
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // The exchange amount fills the message format, and formatLenient builds the
                    // displayed text.
                    val text = UiStrings.formatLenient(Res.string.message, arrayOf<Any?>((secondArg as Exchange).amount), composer)
                    // Enabled follows the scroll tracker, so the row's enabled state changes as
                    // the tracker reports scrolling.
                    val enabled = (firstArg as ScrollTracker).isScrolled()
                    val onClick = thirdArg as Function0<*>
                    // The trailing button content wraps thirdArg as its click action.
                    UiStrings.TextRow(text, null, null, enabled, ComposableLambdas.create(1180575132, composer, ButtonContentLambda(17, onClick)), null, composer, 24576, 38)
                } else composer.skipToGroupEnd()
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val fillMaxWidth = Modifier.fillMaxWidth()
                    // Children are centred horizontally with 8dp between them and aligned to the
                    // vertical centre.
                    val rowMeasure = RowMeasurePolicies.create(
                        ArrangementSpec.spacedByAligned(8.dp, Alignment.CenterHorizontally),
                        Alignment.CenterVertically,
                        composer,
                        54,
                    )
                    // Row node
                    val snapshot = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val modifier = BoxModifiers.materialize(composer, fillMaxWidth)
                    val factory = ComposeNodes.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtilsKt.set(composer, rowMeasure, ComposeNodes.setMeasurePolicy)
                    ComposeUtilsKt.set(composer, locals, ComposeNodes.setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != snapshot) {
                        ComposeFactory.apply(snapshot, composer, snapshot, setCompositeKeyHash)
                    }
                    ComposeUtilsKt.set(composer, modifier, ComposeNodes.setModifier)
                    // The background is drawn in the given shape first, and the 2dp padding is
                    // applied inside it, so the icon sits inset within the shaped background.
                    val iconModifier = Modifier.background(ColorTokens.iconBackground, firstArg as CornerBasedShape).padding(2.dp)
                    // The drawable in thirdArg is loaded through ResourceLoader on each
                    // composition and drawn with the inset modifier.
                    UiHelpers.Icon(ResourceLoader.load(thirdArg as DrawableResource, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 48, 120)
                    // The label style is copied from the theme label style. FontWeights.emphasized
                    // is the only explicit change.
                    val labelStyle = TextStyleSpec.copy((composer.consume(AppThemeTokens.LocalTypography) as AppTypography).label, 0L, 0L, FontWeights.emphasized, null, null, 0L, null, 0, 0L, null, null, 16777211)
                    TextRenderer.Text(secondArg as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534)
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // A dialog with no window throws IllegalStateException, so this branch must
                    // run only after the dialog has content.
                    val window = (secondArg as ComponentActivityDialog).window ?: throw IllegalStateException("Attempted to get the dialog's window without content. This should never happen and it's a bug in the library. Kindly open an issue with the steps to reproduce so that we fix it ASAP: https://github.com/composablehorizons/compose-unstyled/issues/new")
                    // The dialog window is provided through LocalWindow, so the wrapped content
                    // can read it.
                    val providedWindow = SheetComponents.LocalWindow.provides(window)
                    val content = thirdArg as ComposableFunction
                    val onDismiss = firstArg as Function1<*, *>
                    // The content lambda receives the dismiss callback and the caller's content,
                    // and runs with the window provided.
                    ComposeUtilsKt.provide(providedWindow, ComposableLambdas.create(2132002297, composer, ContentLambda(11, onDismiss, content)), composer, 56)
                } else composer.skipToGroupEnd()
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // Modifier order matters here. The top fade applies across the full width,
                    // then 24dp horizontal padding, then the insets from secondArg, then
                    // selectable-group semantics.
                    val align = PocketsScreenKt.edgeFade(Modifier.fillMaxWidth(), FadeEdge.TOP, 0.0f, 0L, composer, 54, 14)
                        .padding(horizontal = 24.dp)
                        .windowInsetsPadding(secondArg as WindowInsets)
                        .selectableGroup()
                    val policy = RowMeasurePolicies.create(
                        ArrangementSpec.spacedByAligned(8.dp, Alignment.CenterHorizontally),
                        Alignment.CenterVertically,
                        composer,
                        54,
                    )
                    // Row node
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val modifier = BoxModifiers.materialize(composer, align)
                    val factory = ComposeNodes.constructor
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeUtilsKt.set(composer, policy, ComposeNodes.setMeasurePolicy)
                    ComposeUtilsKt.set(composer, locals, ComposeNodes.setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) ComposeFactory.apply(hash, composer, hash, setCompositeKeyHash)
                    ComposeUtilsKt.set(composer, modifier, ComposeNodes.setModifier)
                    composer.startReplaceableGroup(-635252975)
                    // One item is drawn per LayoutOption entry, in declaration order. An item is
                    // selected when it equals firstArg, so a null firstArg selects none.
                    for (layout in LayoutOption.entries) {
                        // All items share thirdArg as their selection callback.
                        OptionItems.Item(layout, firstArg as LayoutOption? == layout, thirdArg as Function1<*, *>, composer, 6)
                    }
                    composer.endReplaceableGroup()
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }

            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val fillMaxWidth = Modifier.fillMaxWidth()
                    // The column fills the width and stacks amount, optional detail and action
                    // with 8dp between them.
                    val columnMeasure = ColumnMeasurePolicies.create(ArrangementSpec.spacedBy(8.dp), Alignment.Start, composer, 6)
                    // Column node
                    val snapshot = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val modifier = BoxModifiers.materialize(composer, fillMaxWidth)
                    val factory = ComposeNodes.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtilsKt.set(composer, columnMeasure, ComposeNodes.setMeasurePolicy)
                    ComposeUtilsKt.set(composer, locals, ComposeNodes.setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != snapshot) {
                        ComposeFactory.apply(snapshot, composer, snapshot, setCompositeKeyHash)
                    }
                    ComposeUtilsKt.set(composer, modifier, ComposeNodes.setModifier)
                    // The token's amount fills the label format and is shown in body style.
                    val amountText = UiStrings.formatLenient(Res.string.label, arrayOf<Any?>((firstArg as Token2).amount), composer)
                    val typographyLocal = AppThemeTokens.LocalTypography
                    TextRenderer.Text(amountText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 0, 65534)
                    composer.startReplaceableGroup(-459653920)
                    // The detail line is drawn only when secondArg is non-null. Its group is kept
                    // even when empty, so the slots after it stay aligned.
                    val detail = secondArg as String?
                    if (detail != null) {
                        TextRenderer.Text(UiStrings.formatLenient(Res.string.detail, arrayOf<Any?>(detail), composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 0, 65534)
                    }
                    composer.endReplaceableGroup()
                    val actionText = UiStrings.stringResource(Res.string.defaultLabel, composer, 0)
                    composer.startReplaceableGroup(5004770)
                    val onClick = thirdArg as Function0<*>
                    val changed = composer.changed(onClick)
                    var rememberedValue = composer.rememberedValue()
                    // The click wrapper is rebuilt only when onClick changed or the slot is empty,
                    // so the clickable modifier receives the same instance between compositions.
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = CallbackLambda(6, onClick)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val clickHandler = rememberedValue as () -> Unit
                    composer.endReplaceableGroup()
                    // The action text is the clickable element, drawn in the primary color with
                    // the label style.
                    TextRenderer.Text(actionText, Modifier.clickable(onClick = clickHandler), (composer.consume(AppColorTokens.LocalColors) as AppColors).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).label, composer, 0, 0, 65528)
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }

            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // The column stacks the pocket list and the optional error banner with 20dp
                    // between them.
                    val columnMeasure = ColumnMeasurePolicies.create(ArrangementSpec.spacedBy(20.dp), Alignment.Start, composer, 6)
                    // Column node
                    val snapshot = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val modifier = BoxModifiers.materialize(composer, Modifier)
                    val factory = ComposeNodes.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtilsKt.set(composer, columnMeasure, ComposeNodes.setMeasurePolicy)
                    ComposeUtilsKt.set(composer, locals, ComposeNodes.setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != snapshot) {
                        ComposeFactory.apply(snapshot, composer, snapshot, setCompositeKeyHash)
                    }
                    ComposeUtilsKt.set(composer, modifier, ComposeNodes.setModifier)
                    val uiState = thirdArg as MutableState<*>
                    // Each read of uiState.value during composition registers this branch to
                    // recompose when the state changes.
                    val pockets = (uiState.value as PocketsUiState).pockets
                    composer.startReplaceableGroup(5004770)
                    val component = secondArg as PocketsComponent
                    val changed = composer.changedInstance(component)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        // The bound reference to onPocketChosen is remembered and keyed on the
                        // component's identity. PocketList therefore receives the same callback
                        // object until the component instance changes.
                        rememberedValue = component::onPocketChosen
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onPocketChosen = rememberedValue as KFunction<*>
                    composer.endReplaceableGroup()
                    PocketsScreenKt.PocketList(pockets, onPocketChosen as Function1<*, *>, firstArg as PocketListConfig, null, composer, 384)
                    composer.startReplaceableGroup(-1522842557)
                    // The error banner is shown only while the error state is marked shown, with
                    // its detail placed in the error message format.
                    if ((uiState.value as PocketsUiState).errorState.isShown) {
                        ErrorBanners.ErrorBanner(UiStrings.formatLenient(Res.string.errorMessage, arrayOf<Any?>((uiState.value as PocketsUiState).errorState.detail), composer), null, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val placement = TooltipPlacement
                    val content = thirdArg as ComposableFunction
                    // The chip shows secondArg as its text, uses firstArg as the tooltip state and
                    // passes the caller's content through as the tooltip body.
                    UiComponentsKt.StatusChip(secondArg as String, null, firstArg as TooltipState, placement, true, content, composer, 3072, 2)
                } else composer.skipToGroupEnd()
            }
        }
        // Every branch ends here, so invoke returns Unit whether a body ran or was skipped.
        return Unit
    }
}
