/*
 * Runs one of many small pieces of UI and navigation logic, chosen by an integer kind set at
 * construction and dispatched inside a single two-argument callable. Each instance holds two
 * values, first and second, and their types depend on the kind; invoke recovers them with
 * unchecked casts. In the composable kinds, the first argument is the composer and the second is a
 * change-flag number. Each such body either skips its group or emits layout nodes, caches
 * callbacks in composer slots, and calls shared screen components. Two longer bodies, HTML notice
 * rendering and a clipped avatar label, are in private helpers that invoke calls.
 */
package app.compose.buttons

import alerts.AlertAction
import alerts.AlertState
import amount.AmountNavigator
import amount.AmountRoute
import amount.AmountState
import amount.AmountViewModel
import amount.CharFunctionReference
import amount.CurrencyReceiver
import amount.RequestAmountRoute
import amount.RequestNavigator
import amount.RequestRoute
import amount.SendAmountRoute
import amount.StateToggle
import android.graphics.Typeface
import android.text.Html
import android.text.Layout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.LayoutModifiers
import weight.Weights
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.graphics.GraphicsModifiers
import androidx.compose.ui.input.key.KeyModifiers
import animation.AnimatedValue
import appui.AppUi
import arrangement.Arrangement
import arrangement.BoxLayout
import arrangement.ColumnLayout
import arrangement.IntrinsicSize
import arrangement.PaddingValuesImpl
import arrangement.RowLayout
import arrangement.SpacerLayout
import avatars.Avatars
import buttons.AppButtons
import buttons.AppText
import buttons.ButtonSize
import callbacks.BoundCallback
import cards.Cards
import checks.Preconditions
import clipping.ClipModifiers
import com.opera.velmerix.ui.MainActivity
import currency.Currency
import currency.Token
import details.DetailActions
import details.DetailHeader
import dialogs.StateSetter
import dimens.Dimens
import effects.ActivityEffect
import flows.StateFlowImpl
import font.FontFamily
import font.FontStyle
import font.FontWeight
import font.LoadedFontFamily
import graphics.Color
import graphics.Colors
import headers.Headers
import iconography.IconView
import icons.CheckIcons
import itemlists.ItemList
import keyhash.KeyHashUpdater
import keys.KeyCallback
import lambdas.LambdaFactory
import lambdas.RestartableLambda
import layers.LayerBlock
import lists.ListItems
import material.Buttons
import material.ButtonDefaults
import material.ColorScheme
import material.ColorSchemeLocals
import material.ContentColorLocals
import material.MaterialText
import material.ShapeScheme
import material.ShapesLocals
import material.Typography
import material.TypographyLocals
import models.Contact
import navigation.AppNavigator
import navigation.FeatureFlags
import navigation.HomeEntry
import navigation.MethodReference
import node.NodeSetters
import notices.LinkListener
import notices.Notice
import payments.PaymentRequest
import profile.ProfileActions
import progress.ProgressContent
import progress.ProgressState
import progress.ProgressStatus
import prompts.LabelCallback
import prompts.PromptContent
import reflect.FunctionReference
import org.jetbrains.compose.resources.StringResource
import rows.LeadingContent
import rowviews.RowViews
import runtime.ComposeRuntime
import runtime.Composer
import runtime.MutableState
import runtime.RememberSlot
import scope.ScreenScope
import screens.AmountKeypad
import screens.CurrencyRows
import screens.Screens
import screens.SecondaryButtons
import search.SearchController
import search.SearchState
import semantics.SemanticsModifiers
import semanticsblocks.SemanticsBlock
import settings.HeaderActions
import settings.HeaderState
import settings.Option
import shapes.ShapeDefaults
import strings.AmountStrings
import strings.CommonStrings
import strings.ProfileStrings
import style.BaselineShift
import style.TextDecoration
import style.TextIndent
import text.AnnotatedStringBuilder
import text.AnnotationSpan
import text.HtmlConversions
import text.ListItemSpan
import text.ParagraphStyle
import text.Range
import text.SpanStyle
import text.TextLinkStyles
import text.TextRange
import text.TextStyle
import text.TextUnits
import text.UrlLink
import textstyles.TextStyles
import theme.AppColorLocals
import theme.AppColors
import theme.AppTypography
import theme.AppTypographyLocals
import transfers.Transfer
import transfers.TransferGroup
import typefaces.AndroidTypefaceWrapper
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import unitmath.TextUnitMath
import units.TextUnitPacking
import utils.BorderModifiers
import utils.Utils
import vectors.ImageVector
import vectors.VectorPainters
import wallet.NavigationIcon
import wallet.SelectedEntry
import wallet.WalletItem
import wallet.WalletState

/**
 * One callable type that covers many unrelated lambdas. What first and second mean is defined per
 * kind in invoke, so a wrong pairing of kind and arguments fails with ClassCastException only when
 * invoked, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke. Kinds 19 and 25 go to the private helpers. Any value that no
     * branch matches, including negatives and values of 26 or more, takes the alert branch.
     */
    val kind: Int
    /**
     * Value read by the selected branch. In kind 20 it is the content lambda, but in kinds 21 and
     * 22 it is the data item, so first and second do not play the same roles across kinds.
     */
    val first: Any?
    val second: Any?
    constructor(kind: Int, arg1: Any?, arg2: Any?) { this.kind = kind; this.first = arg1; this.second = arg2 }
    /**
     * Fixes kind 4: the header built from HeaderActions and a state that holds a HeaderState.
     */
    constructor(arg1: HeaderActions, arg2: MutableState<*>) : this(4, arg1, arg2)
    /**
     * Fixes kind 8: the detail header read from a state that holds a DetailHeader.
     */
    constructor(arg1: DetailActions, arg2: MutableState<*>) : this(8, arg1, arg2)
    /**
     * Takes its arguments in swapped order. The function passed second is stored in first, and the
     * value passed first is stored in second, so callers must match this when choosing a kind.
     */
    constructor(arg2: Any?, arg1: Function0<*>, kind: Int) : this(kind, arg1, arg2)

    // Kinds 13, 15 and 17 react to back-stack changes; every other kind is a composable body.
    override fun invoke(c: Any?, p1: Any?) {
        // Base modifier for the branches that start from no modifier, such as the key-handling
        // box, the profile texts and the dialog column.
        val modifier = EmptyModifier.INSTANCE
        // Sentinel that rememberedValue returns for a slot never written. It is compared by
        // identity, so any stored value, null included, is never mistaken for it.
        val empty = RememberSlot.empty
        when (kind) {
            // Two-action row: first and second are the two click handlers, passed in that order.
            0 -> {
                val composer = c as Composer
                // Skip test shared by every composable kind. The body is skipped only when the low
                // two bits of p1 equal 2 and the composer also reports it can skip. For example,
                // p1 = 6 gives 6 and 3 = 2, so it may skip, while p1 = 0 or 1 always runs the
                // body.
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    // Skipping keeps the content this group emitted earlier and does not read
                    // first or second.
                    composer.skipToGroupEnd()
                } else {
                    val onSecond = second as Function0<Any?>
                    Screens.actionPair(first as Function0<Any?>, onSecond, composer, 0)
                }
            }
            // Wallet card: first is a nullable WalletItem and second is its one-argument click
            // handler.
            1 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val item = first as WalletItem?
                    if (item != null) {
                        Cards.card(item, second as Function1<Any?, Any?>, null, composer, 0)
                    }
                }
            }
            // Selection badge for one wallet entry: first is the entry and second the WalletState.
            2 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val selected = first as SelectedEntry
                    val selectedId = (second as WalletState).selectedId
                    // The check icon appears only for the entry whose id equals the state's
                    // selectedId. Every other entry emits nothing in this group.
                    if (selected.id == selectedId) {
                        val checkLazy = CheckIcons.check
                        // The painter is built from the ImageVector held in CheckIcons.check,
                        // which is read through value on each composition.
                        val painter = VectorPainters.rememberPainter(CheckIcons.check.value as ImageVector, composer)
                        val colorsLocal = AppColorLocals.current
                        // The same theme colors local is consumed three times: onAccent for the
                        // tint, accent for the circle fill, and outline for the 1-unit border.
                        val tint = (composer.consume(colorsLocal) as AppColors).onAccent
                        val fill = SizeModifiers.fillMaxSize
                        val background = (composer.consume(colorsLocal) as AppColors).accent
                        val circle = ShapeDefaults.circle
                        // The chain applies the background first, then a border on the same circle
                        // shape, then padding, so the padding sits inside the bordered circle.
                        IconView.icon(painter, null,
                            LayoutModifiers.padding(BorderModifiers.border(FoundationModifiers.background(fill,
                                background, circle), 1f, (composer.consume(colorsLocal) as AppColors).outline, circle),
                                Dimens.iconPadding), 0.0f, tint, composer, 56, 8)
                    }
                }
            }
            // Row of equally weighted option buttons: first is the option list and second is the
            // selection handler, which takes one Option.
            3 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val list: List<*> = first as ItemList
                    // An empty list emits no Row node at all, so it adds no spacing or height.
                    if (list.size > 0) {
                        val fillWidth = SizeModifiers.fillMaxWidth
                        val centerVertically = Alignments.centerVertically
                        val start = Arrangement.start
                        // Buttons are spaced by Dimens.itemSpacing and centred vertically.
                        val measurePolicy = RowLayout.measurePolicy(Arrangement.spacedBy(Dimens.itemSpacing),
                            centerVertically, composer, 48)
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentLocals()
                        val materialized = ModifierMaterializer.materialize(composer, fillWidth)
                        val factory = NodeSetters.nodeFactory
                        // Node emission pattern used by every layout body here. It starts a node
                        // and creates it only when inserting for the first time, otherwise reusing
                        // the existing node. It then pushes the measure policy, locals, key hash
                        // and modifier into the node. The matching end(true) closes the node.
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeRuntime.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                        ComposeRuntime.set(composer, locals, NodeSetters.setLocals)
                        val setKeyHash = NodeSetters.setCompositeKeyHash
                        // The key hash setter runs only on insert, or when the slot value differs
                        // from the current compound key hash.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeRuntime.set(composer, materialized, NodeSetters.setModifier)
                        // Replace group around the loop, so the whole region is replaced as a unit
                        // when the options change.
                        composer.startReplaceGroup(-1655844463)
                        for (option in list as List<Option>) {
                            if (!(1.0f > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                            }
                            // Every button gets weight 1 with fill. With three options, each takes
                            // a third of the width left after spacing.
                            val element = Weights.weight(1.0f, true)
                            val label = option.label
                            val size = ButtonSize.Medium
                            val style = TextStyles.secondaryButtonStyle(
                                (composer.consume(AppColorLocals.current) as AppColors).outline, composer, 14)
                            // Per-option group that holds that option's cached click callback.
                            composer.startReplaceGroup(-1633490746)
                            val onSelect = second as Function1<Any?, Any?>
                            // The two changed calls are joined with the non-short-circuit or, so
                            // both change checks always run, even when the first one already
                            // reports a change.
                            val changed = composer.changed(onSelect) or composer.changed(option)
                            var stored = composer.rememberedValue()
                            if (changed || stored === empty) {
                                // The callback binds onSelect to this option. It is rebuilt when
                                // either the handler or the option changes; otherwise the button
                                // receives the same instance across recompositions.
                                stored = BoundCallback(4, onSelect, option)
                                composer.updateRememberedValue(stored)
                            }
                            val onClick = stored as Function0<Any?>
                            composer.end(false)
                            AppButtons.button(label, onClick, element, size, style, false, false, null, null, composer,
                                3072, 992)
                        }
                        // end(false) closes the loop's replace group and then end(true) closes the
                        // Row node. Reversing them would unbalance the composer's groups.
                        composer.end(false)
                        composer.end(true)
                    }
                }
            }
            // Settings-style header: first is the HeaderActions and second a state holding the
            // HeaderState.
            4 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = second as MutableState<*>
                    // Title and subtitle both come from whatever HeaderState the state holds when
                    // this body runs.
                    val title = (state.value as HeaderState).title
                    val subtitle = (state.value as HeaderState).subtitle
                    // The primary, secondary and tertiary actions are passed to Headers.header
                    // unchanged.
                    val actions = first as HeaderActions
                    Headers.header(title, subtitle, actions.primary, actions.secondary, actions.tertiary, composer, 0)
                }
            }
            // Progress action button: first is the ProgressState and second a MutableState that
            // the button writes through StateSetter.
            5 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val progress = first as ProgressState
                    // The button shows only while the status is not DONE and the message is
                    // non-empty. A DONE status or an empty message hides it entirely.
                    if (progress.status != ProgressStatus.DONE && progress.message.length != 0) {
                        val shape = (composer.consume(ShapesLocals.current) as ShapeScheme).large
                        val defaults = ButtonDefaults.INSTANCE
                        val colors = ButtonDefaults.buttonColors(0L,
                            (composer.consume(ContentColorLocals.current) as Color).value, composer, 13)
                        // Content padding is 24 horizontal by 18 vertical. The outer modifier
                        // reuses 24 as the horizontal padding around the full-width button.
                        val horizontal = 24f
                        val vertical = 18f
                        val padding = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
                        val buttonModifier = LayoutModifiers.padding(SizeModifiers.fillMaxWidth, horizontal)
                        composer.startReplaceGroup(5004770)
                        var stored = composer.rememberedValue()
                        // The setter is created only when the slot is empty, never on later
                        // changes, so it keeps the MutableState captured at the first composition
                        // in this position.
                        if (stored === empty) {
                            stored = StateSetter(2, second as MutableState<*>)
                            composer.updateRememberedValue(stored)
                        }
                        val onClick = stored as Function0<Any?>
                        composer.end(false)
                        Buttons.button(onClick, buttonModifier, false, shape, colors, null, padding,
                            ProgressContent.content, composer, 817889334, 356)
                    }
                }
            }
            // Token row: first is the title text and second the Token.
            6 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    CurrencyRows.tokenRow(first as String, second as Token, null, composer, 0)
                }
            }
            // Currency row, built like kind 6 but with a Currency in second.
            7 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    CurrencyRows.currencyRow(first as String, second as Currency, null, composer, 0)
                }
            }
            // Detail header: like kind 4, but it reads a DetailHeader and passes only two actions.
            8 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = second as MutableState<*>
                    val title = (state.value as DetailHeader).title
                    val subtitle = (state.value as DetailHeader).subtitle
                    val actions = first as DetailActions
                    Screens.detailHeader(title, subtitle, actions.primary, actions.secondary, composer, 0)
                }
            }
            // Top bar: first is the navigation click handler and second is the screen scope that
            // supplies inner padding.
            9 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val marker = CommonStrings.marker
                    // The title is resolved from a resource held through value and passed along
                    // with the scope's inner padding. The navigation icon content is a composable
                    // lambda wrapping first.
                    AppUi.topBar(AppUi.stringResource(CommonStrings.screenTitle.value as StringResource, composer, 0),
                        null, null, (second as ScreenScope).innerPadding(),
                        LambdaFactory.create(-2059757853, composer, NavigationIcon(14, first as Function0<Any?>)),
                        null, composer, 24576, 38)
                }
            }
            // Contact list item: first is the headline text and second is the Contact shown in the
            // leading slot.
            10 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The leading content is created through LambdaFactory with the contact
                    // captured, so the leading slot renders from second.
                    val leading = LambdaFactory.create(1753611802, composer, LeadingContent(2, second as Contact))
                    ListItems.item(first as String, null, Int.MAX_VALUE, 0, null, 0, 0, false, null, null, 0.0f, null,
                        leading, null, composer, 384, 384, 12282)
                }
            }
            // Key-handling box: first handles key events and second is the child content.
            11 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val onKey = first as Function1<Any?, Any?>
                    // onKeyEvent routes key events that reach this box to first. The same function
                    // also drives the back handling below.
                    val keyModifier = KeyModifiers.onKeyEvent(modifier, onKey)
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, keyModifier)
                    val factory = NodeSetters.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, materialized, NodeSetters.setModifier)
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changed(onKey)
                    var stored = composer.rememberedValue()
                    if (changed || stored === empty) {
                        // The back callback is built from the same key handler and rebuilt only
                        // when that handler changes.
                        stored = KeyCallback(0, onKey)
                        composer.updateRememberedValue(stored)
                    }
                    val onBack = stored as Function0<Any?>
                    composer.end(false)
                    // The back handler is registered before the child content, inside the open Box
                    // node.
                    ListItems.backHandler(false, onBack, composer, 0, 1)
                    (second as RestartableLambda).invoke(composer, 0)
                    composer.end(true)
                }
            }
            // Navigation host with an overlay-driven activity effect: first is the AppNavigator
            // and second the MainActivity.
            12 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val navigator = first as AppNavigator
                    // overlayVisible is collected as state, so each new value it emits recomposes
                    // this group.
                    val visible = ComposeRuntime.collectAsState(navigator.overlayVisible, composer)
                    // The replace group around the condition keeps the effect's slots in their own
                    // region, so toggling visibility adds or removes only this part.
                    composer.startReplaceGroup(-99222480)
                    if (visible.value as Boolean) {
                        val key = Unit
                        composer.startReplaceGroup(5004770)
                        val activity = second as MainActivity
                        val changed = composer.changedInstance(activity)
                        var stored = composer.rememberedValue()
                        if (changed || stored === empty) {
                            // The activity effect is cached and rebuilt only when a different
                            // activity instance is passed.
                            stored = ActivityEffect(activity, 21)
                            composer.updateRememberedValue(stored)
                        }
                        val effect = stored as Function1<Any?, Any?>
                        composer.end(false)
                        // The effect is keyed on Unit and is only part of the composition while
                        // visible is true.
                        ComposeRuntime.disposableEffect(key, effect, composer)
                    }
                    composer.end(false)
                    composer.startReplaceGroup(1849434622)
                    var storedBlock = composer.rememberedValue()
                    // The semantics block is created once for an empty slot and never rebuilt.
                    if (storedBlock === empty) {
                        storedBlock = SemanticsBlock(19)
                        composer.updateRememberedValue(storedBlock)
                    }
                    val semanticsBlock = storedBlock as Function1<Any?, Any?>
                    composer.end(false)
                    // The host receives the semantics modifier followed by fillMaxSize, so it
                    // fills all the space it is given.
                    AppUi.navigationHost(navigator,
                        SemanticsModifiers.semantics(modifier, false, semanticsBlock).then(SizeModifiers.fillMaxSize),
                        composer, 0)
                }
            }
            // Back-stack listener for the home screen. Only the last entry counts, and any
            // destination that is not a HomeEntry makes this kind do nothing.
            13 -> {
                val navigator = first as AppNavigator
                val destination = Utils.lastEntry(navigator.backStack).destination
                val homeEntry: HomeEntry? = if (destination is HomeEntry) {
                    destination
                } else {
                    null
                }
                // Whenever the top destination is a HomeEntry, the callback in second is called
                // with it, after any pending reset has been applied.
                if (homeEntry != null) {
                    // A pending reset is applied once and then cleared, so later back-stack
                    // changes do not reset the search again.
                    if (navigator.pendingReset) {
                        val controller = homeEntry.viewModel.searchModel.controller as SearchController
                        var flow: StateFlowImpl
                        var value: Any?
                        do {
                            flow = controller.state
                            value = flow.value
                        } while (!flow.compareAndSet(value,
                                SearchState.copyOf(value as SearchState, null, null, true, null, 11)))
                        // The flag is cleared only after the search state update has succeeded.
                        navigator.pendingReset = false
                    }
                    (second as Function1<Any?, Any?>).invoke(homeEntry)
                }
            }
            // Amount entry screen: first is the AmountViewModel and second a MutableState holding
            // the AmountState.
            14 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Column with top arrangement, start alignment and no modifier.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, materialized, NodeSetters.setModifier)
                    val marker = AmountStrings.marker
                    val title = AmountStrings.amountTitle.value as StringResource
                    // The single format argument is the state's currency code, which is inserted
                    // into the amountTitle string.
                    val args = arrayOfNulls<Any>(1)
                    val stateHolder = second as MutableState<*>
                    args[0] = (stateHolder.value as AmountState).currencyCode
                    AppText.text(AppUi.formattedStringResource(title, args, composer), null,
                        (composer.consume(AppColorLocals.current) as AppColors).textSecondary, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, (composer.consume(AppTypographyLocals.current) as AppTypography).headline,
                        composer, 0, 0, 65530)
                    // amount, error and nextEnabled are each read from the state holder at the
                    // point where they are used.
                    val amount = (stateHolder.value as AmountState).amount
                    // Four consecutive groups each cache one method reference bound to viewModel.
                    // Each is rebuilt only when a different viewModel instance arrives, so the
                    // keypad gets the same callbacks across recompositions.
                    composer.startReplaceGroup(5004770)
                    val viewModel = first as AmountViewModel
                    val changed1 = composer.changedInstance(viewModel)
                    var stored1 = composer.rememberedValue()
                    if (changed1 || stored1 === empty) {
                        // No-argument reference to onNavigateToCurrencyPicker, later passed as the
                        // currency picker callback.
                        stored1 = MethodReference(0, viewModel, AmountViewModel::class.java,
                            "onNavigateToCurrencyPicker", "onNavigateToCurrencyPicker()V", 0, 10)
                        composer.updateRememberedValue(stored1)
                    }
                    val onCurrencyPicker = stored1 as FunctionReference
                    composer.end(false)
                    composer.startReplaceGroup(5004770)
                    val changed2 = composer.changedInstance(viewModel)
                    var stored2 = composer.rememberedValue()
                    if (changed2 || stored2 === empty) {
                        // Reference to onCharacterClick, which takes a Char. It is cast to a
                        // one-argument function for the keypad.
                        stored2 = CharFunctionReference(1, viewModel, AmountViewModel::class.java, "onCharacterClick",
                            "onCharacterClick(C)V", 0, 0)
                        composer.updateRememberedValue(stored2)
                    }
                    val onCharacter = stored2 as FunctionReference
                    composer.end(false)
                    composer.startReplaceGroup(5004770)
                    val changed3 = composer.changedInstance(viewModel)
                    var stored3 = composer.rememberedValue()
                    if (changed3 || stored3 === empty) {
                        // No-argument reference to onBackspaceClick.
                        stored3 = MethodReference(0, viewModel, AmountViewModel::class.java, "onBackspaceClick",
                            "onBackspaceClick()V", 0, 11)
                        composer.updateRememberedValue(stored3)
                    }
                    val onBackspace = stored3 as FunctionReference
                    composer.end(false)
                    val error = (stateHolder.value as AmountState).error
                    val nextEnabled = (stateHolder.value as AmountState).nextEnabled
                    composer.startReplaceGroup(5004770)
                    val changed4 = composer.changedInstance(viewModel)
                    var stored4 = composer.rememberedValue()
                    if (changed4 || stored4 === empty) {
                        // No-argument reference to onNextClick.
                        stored4 = MethodReference(0, viewModel, AmountViewModel::class.java, "onNextClick",
                            "onNextClick()V", 0, 12)
                        composer.updateRememberedValue(stored4)
                    }
                    val onNext = stored4 as FunctionReference
                    composer.end(false)
                    // The argument order matters: character handler, backspace, error, enabled
                    // flag, next, then picker. The picker reference is built first but passed
                    // last.
                    AmountKeypad.amountEntry(amount, onCharacter as Function1<Any?, Any?>,
                        onBackspace as Function0<Any?>, error, nextEnabled, onNext as Function0<Any?>,
                        onCurrencyPicker as Function0<Any?>, null, composer, 0)
                    // Closes the column node opened above.
                    composer.end(true)
                }
            }
            // Currency-selection relay for the send flow. c and p1 are ignored.
            15 -> {
                // The top destination is cast to AmountRoute?, so a non-null destination of any
                // other type throws here. An AmountRoute that is not a SendAmountRoute is ignored.
                val route = Utils.lastEntry((first as AmountNavigator).backStack).destination as AmountRoute?
                if (route is SendAmountRoute) {
                    // The route's target must implement CurrencyReceiver. It receives the Currency
                    // held in second.
                    val receiver = route.target as CurrencyReceiver
                    val currency = second as Currency
                    receiver.onCurrencySelected(currency)
                }
            }
            // Profile section: first is the nullable address and second the ProfileActions.
            16 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val profileMarker = ProfileStrings.marker
                    val title = AppUi.stringResource(ProfileStrings.sectionTitle.value as StringResource, composer, 0)
                    val typographyLocal = TypographyLocals.current
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    val colorLocal = ColorSchemeLocals.current
                    // The title uses bodyMedium copied with onSurfaceVariant as its color.
                    MaterialText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyOf(bodyStyle, (composer.consume(colorLocal) as ColorScheme).onSurfaceVariant, 0L,
                            null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534)
                    // 8-unit spacer between the title and the link text.
                    SpacerLayout.spacer(composer, SizeModifiers.size(modifier, 8f))
                    val address = first as String?
                    val enabled = address != null
                    composer.startReplaceGroup(-1633490746)
                    val actions = second as ProfileActions
                    // The callback is rebuilt when the actions instance or the address changes, so
                    // it always carries the current address.
                    val changed = composer.changedInstance(actions) or composer.changed(address)
                    var stored = composer.rememberedValue()
                    if (changed || stored === empty) {
                        stored = BoundCallback(28, actions, address)
                        composer.updateRememberedValue(stored)
                    }
                    val onClick = stored as Function0<Any?>
                    composer.end(false)
                    // The clickable modifier carries the enabled flag and the cached callback. The
                    // link text is drawn in primary color with labelLarge.
                    val clickable = FoundationModifiers.clickable(modifier, enabled, null, onClick, 6)
                    val commonMarker = CommonStrings.marker
                    val linkText = AppUi.stringResource(CommonStrings.linkLabel.value as StringResource, composer, 0)
                    val labelStyle = (composer.consume(typographyLocal) as Typography).labelLarge
                    MaterialText.text(linkText, clickable, (composer.consume(colorLocal) as ColorScheme).primary, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528)
                }
            }
            // Same relay as kind 15, but for the request flow's back stack and RequestAmountRoute.
            17 -> {
                val route = Utils.lastEntry((first as RequestNavigator).backStack).destination as RequestRoute?
                if (route is RequestAmountRoute) {
                    val receiver = route.target as CurrencyReceiver
                    val currency = second as Currency
                    receiver.onCurrencySelected(currency)
                }
            }
            // Dialog body with two buttons: first is the outlined button's click handler, and
            // second is the confirm handler, which takes the title.
            18 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val marker = AmountStrings.marker
                    // The title is resolved once here. It serves both as the primary button's
                    // label and as the value passed to the confirm handler.
                    val title = AppUi.stringResource(AmountStrings.dialogTitle.value as StringResource, composer, 0)
                    val start = Arrangement.start
                    val spacing = Arrangement.spacedBy(16f)
                    val padded = LayoutModifiers.padding(modifier, 24f)
                    // Column padded by 24 with 16 units between the two buttons.
                    val measurePolicy = ColumnLayout.measurePolicy(spacing, Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeSetters.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, materialized, NodeSetters.setModifier)
                    val shape = (composer.consume(ShapesLocals.current) as ShapeScheme).large
                    val fillWidth = SizeModifiers.fillMaxWidth
                    composer.startReplaceGroup(-1633490746)
                    val onConfirm = second as Function1<Any?, Any?>
                    // The callback is rebuilt when the handler or the title string changes, so the
                    // handler always receives the current title.
                    val changed = composer.changed(onConfirm) or composer.changed(title)
                    var stored = composer.rememberedValue()
                    if (changed || stored === empty) {
                        stored = LabelCallback(onConfirm, title, 0)
                        composer.updateRememberedValue(stored)
                    }
                    val onClick = stored as Function0<Any?>
                    composer.end(false)
                    // The primary button fills the width in the large shape, and its label content
                    // captures the same title.
                    Buttons.button(onClick, fillWidth, false, shape, null, null, null,
                        LambdaFactory.create(-1345996313, composer, LabelContent(title, 8)), composer, 805306416, 500)
                    val secondaryContent = PromptContent.secondaryContent
                    // The outlined button below it calls first directly, without a cached wrapper.
                    SecondaryButtons.outlinedButton(first as Function0<Any?>, fillWidth, false, null, null, null, null,
                        null, null, secondaryContent, composer, 805306416, 508)
                    // Closes the column node.
                    composer.end(true)
                }
            }
            // HTML notice body, handled by renderHtmlContent.
            19 -> renderHtmlContent(c, p1)
            // Payment request content: first is the content lambda and second the PaymentRequest
            // passed to it.
            20 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as RestartableLambda).invokeWith(second as PaymentRequest, composer, 0)
                }
            }
            // Transfer content, with roles reversed from kind 20: second is the lambda and first
            // the Transfer.
            21 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (second as RestartableLambda).invokeWith(first as Transfer, composer, 0)
                }
            }
            // Same as kind 21, but for a TransferGroup.
            22 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (second as RestartableLambda).invokeWith(first as TransferGroup, composer, 0)
                }
            }
            // Section with an optional subtitle row followed by content: first is the nullable
            // subtitle and second the content lambda.
            23 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val start = Arrangement.start
                    val spacing = Arrangement.spacedBy(Dimens.itemSpacing)
                    val horizontalPadding = Dimens.horizontalPadding
                    // The column gets horizontal and vertical padding from Dimens, wrapped in a
                    // Max intrinsic height modifier.
                    val padded = LayoutModifiers.intrinsicHeight(
                        LayoutModifiers.paddingHV(modifier, horizontalPadding, Dimens.verticalPadding),
                        IntrinsicSize.Max)
                    val measurePolicy = ColumnLayout.measurePolicy(spacing, Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeSetters.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals because the nested row below reuses them
                    // along with the same node factory.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.set(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    ComposeRuntime.set(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeRuntime.set(composer, materialized, setModifier)
                    composer.startReplaceGroup(-588652474)
                    val subtitle = first as String?
                    if (subtitle != null && !subtitle.isBlank()) {
                        // The inner row is spaced by the horizontal padding value and centred
                        // vertically.
                        val rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(horizontalPadding),
                            Alignments.centerVertically, composer, 54)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentLocals()
                        // The row materializes the bare modifier, unlike the column, which uses
                        // its padded modifier.
                        val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy)
                        ComposeRuntime.set(composer, rowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        ComposeRuntime.set(composer, rowModifier, setModifier)
                        composer.startReplaceGroup(-73638713)
                        if (subtitle != null) {
                            val style = (composer.consume(AppTypographyLocals.current) as AppTypography).caption
                            if (!(1.0f > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                            }
                            // The subtitle takes weight 1 with fill, so it claims the row's
                            // remaining width, in caption style.
                            AppText.text(subtitle, Weights.weight(1.0f, true), 0L, 0L, null, 0L, null, 0L, 2,
                                false, 1, 0, style, composer, 0, 3120, 55292)
                        }
                        composer.end(false)
                        composer.startReplaceGroup(-73624227)
                        composer.end(false)
                        // Closes the row node. The end(false) after it closes the subtitle replace
                        // group.
                        composer.end(true)
                    }
                    // After the optional row, the content lambda in second is composed inside the
                    // column, and then end(true) closes the column.
                    composer.end(false)
                    (second as RestartableLambda).invoke(composer, 0)
                    composer.end(true)
                }
            }
            // Alert action row: first is the label and second the AlertAction.
            24 -> {
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val action = second as AlertAction
                    RowViews.actionRow(first as String, action, null, composer, 0)
                }
            }
            // Avatar label, handled by renderLabel.
            25 -> renderLabel(c, p1)
            else -> {
                // Fallback for every unmatched kind: a dismissable alert message. first is the
                // AlertState and second the MutableState that is toggled on dismiss.
                val composer = c as Composer
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val alert = first as AlertState
                    composer.startReplaceGroup(5004770)
                    var stored = composer.rememberedValue()
                    // The toggle is created only for an empty slot, so it keeps the state captured
                    // at the first composition in this position.
                    if (stored === empty) {
                        stored = StateToggle(15, second as MutableState<*>)
                        composer.updateRememberedValue(stored)
                    }
                    val onDismiss = stored as Function0<Any?>
                    composer.end(false)
                    // Only alert.message is read from the AlertState here.
                    Utils.dismissableMessage(alert.message, onDismiss, null, composer, 48)
                }
            }
        }
    }

    /**
     * Renders a Notice as a column: a headline title, then the HTML body converted into an
     * annotated string with span styles, paragraph styles, annotations and clickable links. first
     * is the Notice and second the link click handler.
     */
    private fun renderHtmlContent(c: Any?, p1: Any?) {
        val composer = c as Composer
        // Same skip test as the kinds in invoke. Returning early means no node is emitted.
        if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = EmptyModifier.INSTANCE
        val measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignments.start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = NodeSetters.nodeFactory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        ComposeRuntime.set(composer, locals, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeRuntime.set(composer, materialized, NodeSetters.setModifier)
        val notice = first as Notice
        val title = notice.title
        // The title style comes from TextStyles.headline applied to the current Typography, drawn
        // in onSurface.
        val titleStyle = TextStyles.headline(composer.consume(TypographyLocals.current) as Typography)
        val colorLocal = ColorSchemeLocals.current
        MaterialText.text(title, null, (composer.consume(colorLocal) as ColorScheme).onSurface, 0L, null, 0L, null, 0L,
            0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
        // Link styling sets primary color and bold weight and nothing else. Every URL link below
        // shares it.
        val linkStyles = TextLinkStyles(SpanStyle((composer.consume(colorLocal) as ColorScheme).primary, 0L,
            FontWeight.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), null, null, null)
        composer.startReplaceGroup(5004770)
        val onLinkClick = second as Function1<Any?, Any?>
        val changed = composer.changed(onLinkClick)
        var stored = composer.rememberedValue()
        // LinkListener wraps the click handler and is rebuilt only when that handler changes, so
        // all links in one composition share a single listener.
        if (changed || stored === RememberSlot.empty) {
            stored = LinkListener(onLinkClick)
            composer.updateRememberedValue(stored)
        }
        val listener = stored as LinkListener
        composer.end(false)
        val flagEnabled = FeatureFlags.enabled
        val html = notice.html
        // The HTML is prefixed with a self-closing custom tag and parsed with
        // HtmlConversions.tagHandler. As a TagHandler, it is called for the tags the Android
        // parser does not handle itself.
        val spanned = Html.fromHtml("<ContentHandlerReplacementTag />$html", 63, null, HtmlConversions.tagHandler)
        // The builder is filled with the spanned text first and spans are added afterwards, so
        // builder offsets line up with span offsets.
        val builder = AnnotatedStringBuilder(spanned.length)
        builder.append(spanned)
        // Translate each Android span into the matching style, paragraph or link annotation.
        for (span in spanned.getSpans(0, builder.text.length, Any::class.java)) {
            val range = HtmlConversions.packRange(spanned.getSpanStart(span), spanned.getSpanEnd(span))
            val zero = TextRange.zero
            // The range is unpacked with the start from the high 32 bits and the end from the low
            // 32 bits. For example, a span over characters 4 to 9 gives start 4 and end 9.
            val start = (range shr 32).toInt()
            val end = (range and 0xffffffffL).toInt()
            // AbsoluteSizeSpan is skipped entirely, so absolute font sizes in the HTML are not
            // carried over.
            if (span !is AbsoluteSizeSpan) {
                val annotations = builder.annotations
                // Alignments become paragraph styles added directly to the annotation list. Any
                // alignment other than the three listed maps to Int.MIN_VALUE.
                if (span is AlignmentSpan) {
                    val alignment = span.alignment
                    val textAlign = when (alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> 5
                        Layout.Alignment.ALIGN_CENTER -> 3
                        Layout.Alignment.ALIGN_OPPOSITE -> 6
                        else -> Int.MIN_VALUE
                    }
                    val paragraph = ParagraphStyle(textAlign, null, 510)
                    annotations.add(Range(paragraph, start, end, null, 8))
                } else if (span is AnnotationSpan) {
                    // AnnotationSpan keeps its tag and value as an annotation over the same range.
                    builder.addAnnotation(span.tag, start, end, span.annotation)
                } else if (span is BackgroundColorSpan) {
                    // The background color is converted from its ARGB int, and only that field of
                    // the style is set.
                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                        Colors.fromArgb(span.backgroundColor), null, null, 63487), start, end)
                } else if (span is ListItemSpan) {
                    // The indent scales with nesting: the raw value of the default indent times
                    // the level, keeping the unit bits of defaultIndent. Level 2 gives twice the
                    // default, and level 0 gives zero.
                    val defaultIndent = TextUnits.defaultIndent
                    val level = span.level
                    TextUnitPacking.checkArithmetic(defaultIndent)
                    val indent = TextUnitPacking.pack(TextUnitMath.rawValue(defaultIndent) * level,
                        defaultIndent and 0xff00000000L)
                    // The same indent is used for the first line and for the rest.
                    val paragraph = ParagraphStyle(0, TextIndent(indent, indent), 503)
                    annotations.add(Range(paragraph, start, end, null, 8))
                    // The list marker is added as a second range over the same span, after its
                    // paragraph style.
                    annotations.add(Range(span.marker, start, end, null, 8))
                } else if (span is ForegroundColorSpan) {
                    builder.addStyle(SpanStyle(Colors.fromArgb(span.foregroundColor), 0L, null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, 65534), start, end)
                } else if (span is RelativeSizeSpan) {
                    // sizeChange becomes a relative font size, packed with fixed unit bits.
                    builder.addStyle(SpanStyle(0L, TextUnitPacking.pack(span.sizeChange, 8589934592L), null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, 65533), start, end)
                } else if (span is StrikethroughSpan) {
                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        TextDecoration.lineThrough, null, 61439), start, end)
                } else if (span is StyleSpan) {
                    // Android style ints are mapped as follows: 1 gives bold weight, 2 gives
                    // FontStyle(1), and 3 gives both. Any other value, such as 0, adds no style.
                    val style = span.style
                    val spanStyle: SpanStyle? = if (style != 1) {
                        if (style != 2) {
                            if (style != 3) {
                                null
                            } else {
                                SpanStyle(0L, 0L, FontWeight.bold, FontStyle(1), null, null, null, 0L, null, null,
                                    null, 0L, null, null, 65523)
                            }
                        } else {
                            SpanStyle(0L, 0L, null, FontStyle(1), null, null, null, 0L, null, null, null, 0L, null,
                                null, 65527)
                        }
                    } else {
                        SpanStyle(0L, 0L, FontWeight.bold, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65531)
                    }
                    if (spanStyle != null) {
                        builder.addStyle(spanStyle, start, end)
                    }
                } else if (span is SubscriptSpan) {
                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, BaselineShift(-0.5f), null,
                        null, 0L, null, null, 65279), start, end)
                } else if (span is SuperscriptSpan) {
                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, BaselineShift(0.5f), null,
                        null, 0L, null, null, 65279), start, end)
                } else if (span is TypefaceSpan) {
                    val family = span.family
                    // The four generic family names map to built-in families. Any other name is
                    // looked up as a system typeface.
                    val fontFamily: FontFamily? = if (family == "cursive") {
                        FontFamily.cursive
                    } else if (family == "monospace") {
                        FontFamily.monospace
                    } else if (family == "sans-serif") {
                        FontFamily.sansSerif
                    } else if (family == "serif") {
                        FontFamily.serif
                    } else {
                        val customFamily = span.family
                        if (customFamily != null && customFamily.length != 0) {
                            var typeface: Typeface? = Typeface.create(customFamily, 0)
                            val defaultTypeface = Typeface.DEFAULT
                            // A lookup that returns the default typeface, either DEFAULT itself or
                            // its normal-style variant, counts as not found, so unknown names get
                            // no family.
                            if (typeface == defaultTypeface || typeface == Typeface.create(defaultTypeface, 0)) {
                                typeface = null
                            }
                            if (typeface != null) {
                                // A typeface that was found is wrapped and used as a loaded
                                // family.
                                val wrapper = AndroidTypefaceWrapper(typeface, 26)
                                LoadedFontFamily(wrapper)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    // A style is added even when fontFamily is null, in which case it sets no
                    // family.
                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L,
                        null, null, 65503), start, end)
                } else if (span is UnderlineSpan) {
                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        TextDecoration.underline, null, 61439), start, end)
                } else if (span is URLSpan) {
                    val url = span.url
                    // URL spans with no URL are dropped. Every other one becomes a link that uses
                    // the shared styles and listener.
                    if (url != null) {
                        builder.addLink(UrlLink(url, linkStyles, listener), start, end)
                    }
                }
            }
        }
        // Span types not matched above add nothing. The finished string is drawn in bodyMedium
        // with onSurfaceVariant.
        val annotated = builder.toAnnotatedString()
        val bodyStyle = (composer.consume(TypographyLocals.current) as Typography).bodyMedium
        MaterialText.annotatedText(annotated, null,
            (composer.consume(ColorSchemeLocals.current) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, null, bodyStyle, composer, 0, 0, 131066)
        // Closes the column node opened at the start.
        composer.end(true)
    }

    /**
     * Draws a surfaceContainer box with the large shape and 16 padding, holding a 56-unit avatar
     * image that is clipped to the same shape and transformed by a graphics layer. first is the
     * image source string and second the AnimatedValue driving the layer.
     */
    private fun renderLabel(c: Any?, p1: Any?) {
        val composer = c as Composer
        if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = EmptyModifier.INSTANCE
        // The background and the image clip both take the large shape from the same shapes local.
        val background = (composer.consume(ColorSchemeLocals.current) as ColorScheme).surfaceContainer
        val shapesLocal = ShapesLocals.current
        val boxModifier = LayoutModifiers.padding(FoundationModifiers.background(modifier, background,
            (composer.consume(shapesLocal) as ShapeScheme).large), 16f)
        val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, boxModifier)
        val factory = NodeSetters.nodeFactory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        ComposeRuntime.set(composer, locals, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeRuntime.set(composer, materialized, NodeSetters.setModifier)
        // The image modifier applies size first, then the graphics layer, then the clip, so the
        // clip follows the layered content.
        val sizeModifier = SizeModifiers.size(modifier, 56f)
        composer.startReplaceGroup(5004770)
        val animated = second as AnimatedValue
        val changed = composer.changed(animated)
        var stored = composer.rememberedValue()
        if (changed || stored === RememberSlot.empty) {
            // The layer block is rebuilt only when a different AnimatedValue instance arrives.
            stored = LayerBlock(animated, 3)
            composer.updateRememberedValue(stored)
        }
        val layerBlock = stored as Function1<Any?, Any?>
        composer.end(false)
        val imageModifier = ClipModifiers.clip(GraphicsModifiers.graphicsLayer(sizeModifier, layerBlock),
            (composer.consume(shapesLocal) as ShapeScheme).large)
        // first must be a String; any other value throws at this cast.
        Avatars.image(first as String, imageModifier, composer, 48, 0, 2040)
        // Closes the box node opened above.
        composer.end(true)
    }
}
