/*
 * Draws the body of two screens as a composable function object that is invoked with a composer
 * and change bits; which constructor ran fixes the variant. Variant 0 builds an exchange
 * confirmation form inside the scaffold padding: a header titled with the exchange name, the
 * primary amount with an approximate secondary amount, a clickable value tied to the caller's
 * MutableState, a terms checkbox backed by remembered state, and a confirm button that runs
 * content. Variant 1 places a web view, an optional loading overlay with a reload action, and the
 * caller's ComposableLambda into one box. Layout nodes are emitted directly through the composer
 * and must be closed innermost first; remembered callbacks sit in their own replace groups.
 */
package app.ui.screen

import actions.StateToggleLambda
import amount.AmountTexts
import androidx.compose.foundation.clickable
import weight.Weights
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.webview.BrowserWebViewClient
import callbacks.WebViewCallbackLambda
import components.Buttons
import components.SpaceSize
import components.TextSize
import components.TextWeight
import components.Texts
import currency.FormattedAmount
import dimens.Spacing
import divider.Dividers
import fields.ValueFields
import header.Headers
import lambda.ComposableLambda
import lambda.ComposableLambdas
import layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.PaddingValues
import layout.RowKt
import layout.WindowInsetsPaddings
import loading.LoadingIndicators
import markup.Markup
import material.Checkboxes
import app.data.Exchange
import node.ComposeUiNode
import outline.ComposerOutlines
import org.jetbrains.compose.resources.StringResource
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeKt
import runtime.State
import strings.ActionStrings
import strings.HeaderStrings
import strings.TermsStrings
import theme.AppTheme
import ui.Alignment
import ui.ComposedModifierKt
import ui.Modifier
import util.InlineClassHelper
import web.ChromeClient
import web.LoadingFinished
import web.WebViewNavigator
import web.WebViewState
import webview.WebViews
import kotlin.reflect.KFunction

class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 lays out the exchange confirmation form and 1 hosts a web view. invoke treats any non-zero
     * value as the web-view case.
     */
    @JvmField val variant: Int
    /**
     * state, model, label, primary, secondary and extra carry different types per variant. For
     * example, state is PaddingValues in variant 0 but WebViewState in variant 1, and model is an
     * Exchange or a WebViewNavigator. Each branch casts them only to the types its own constructor
     * stored.
     */
    @JvmField val state: Any?
    @JvmField val model: Any?
    @JvmField val label: Any?
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val extra: Any?
    @JvmField val content: Function<*>
    /**
     * Variant 0 passes this to the confirm button. Variant 1 uses it to decide whether the loading
     * overlay is composed at all.
     */
    @JvmField val enabled: Boolean

    /**
     * state is the scaffold's inner padding. content is the Function0 the confirm button runs;
     * ScaffoldContentLambda fills it with its own onClick.
     */
    constructor(state: PaddingValues, model: Exchange, label: String, textState: FormattedAmount, secondaryText: FormattedAmount, flagState: MutableState<*>, content: Function0<*>, enabled: Boolean) {
        variant = 0
        this.state = state
        this.model = model
        this.label = label
        primary = textState
        secondary = secondaryText
        extra = flagState
        this.content = content
        this.enabled = enabled
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // All fields are copied to locals once, before branching. Each branch then casts only the
        // ones its variant set.
        val content = this.content
        val extra = this.extra
        val secondary = this.secondary
        val model = this.model
        val state = this.state
        val primary = this.primary
        val empty = Composer.Empty
        val label = this.label
        val modifier = Modifier
        when (variant) {
            0 -> {
                val composer = o as ComposerImpl
                // The branch composes unless the low two bits of the change bits equal 2. Example:
                // 2 or 6 gives 2, so the whole group is skipped if the composer allows skipping.
                // 0, 1 or 3 always compose the body.
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer column: header, amounts and the confirmation section
                    val spaceBetween = Arrangement.SpaceBetween
                    // The root column fills the screen inside the scaffold padding. With
                    // SpaceBetween its children spread over the full height: the header at the
                    // top, the details column at the bottom, the amounts between.
                    val rootModifier = Modifier.fillMaxSize().padding(state as PaddingValues)
                    val start = Alignment.Start
                    val columnPolicy = ColumnKt.columnMeasurePolicy(spaceBetween, start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifierKt.materializeModifier(composer, rootModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Every layout node in this file follows one sequence. Open a reusable node;
                    // create it while inserting or reuse the existing one otherwise; then set
                    // measure policy, composition locals, key hash and modifier. Each opening
                    // needs a matching composer.end(true) later, or the group structure goes out
                    // of balance.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    RuntimeKt.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    RuntimeKt.set(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs, so an ordinary recomposition does not rewrite it.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    RuntimeKt.set(composer, columnModifier, setModifier)
                    val titleWeight = TextWeight.NormalBold
                    val titleSize = TextSize.Large
                    val titleSpacing = SpaceSize.ExtraSmall
                    val titleResource = HeaderStrings.exchangeTitle.value as StringResource
                    val exchange = model as Exchange
                    // The title resource is formatted with the exchange name as its single
                    // argument. The header also gets label as its second text and an
                    // ExchangeHeaderLambda(1, exchange) as trailing content.
                    val title = AppTheme.formattedString(titleResource, arrayOf<Any?>(exchange.name), composer)
                    val titleTrailing = ComposableLambdas.rememberComposableLambda(-1476002311, composer, ExchangeHeaderLambda(1, exchange))
                    Headers.ScreenHeader(title, null, 0, 0, label as String, 0, 5, false, titleSpacing, titleSize, 0.0f, titleWeight, titleTrailing, null, composer, 907542528, 432, 9390)

                    // Amount column
                    val small = Spacing.small
                    val smallGap = Arrangement.spacedBy(small)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val fillWidth = Modifier.fillMaxWidth()
                    // The amount column is full width, centred horizontally, with Spacing.small
                    // between its two children: the animated amount and the approximate-value row.
                    val amountColumnPolicy = ColumnKt.columnMeasurePolicy(smallGap, centerHorizontally, composer, 48)
                    val amountKeyHash = composer.compoundKeyHash
                    val amountLocals = composer.currentCompositionLocalMap
                    val amountModifier = ComposedModifierKt.materializeModifier(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.set(composer, amountColumnPolicy, setMeasurePolicy)
                    RuntimeKt.set(composer, amountLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != amountKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(amountKeyHash, composer, amountKeyHash, setKeyHash)
                    }
                    RuntimeKt.set(composer, amountModifier, setModifier)
                    // The same amount typography is copied twice, once with textPrimary and once
                    // with textSecondary, and both copies go to AnimatedAmount.
                    val amountStyle = AppTheme.typography(composer).amount.copy(color = AppTheme.colors(composer).textPrimary)
                    val secondaryAmountStyle = AppTheme.typography(composer).amount.copy(color = AppTheme.colors(composer).textSecondary)
                    val amount = primary as FormattedAmount
                    AmountTexts.AnimatedAmount(amount, null, amountStyle, secondaryAmountStyle, false, null, null, composer, 0, 114)
                    val centerVertically = Alignment.CenterVertically
                    val approximateRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(small), centerVertically, composer, 48)
                    val approximateKeyHash = composer.compoundKeyHash
                    val approximateLocals = composer.currentCompositionLocalMap
                    val approximateModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.set(composer, approximateRowPolicy, setMeasurePolicy)
                    RuntimeKt.set(composer, approximateLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != approximateKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(approximateKeyHash, composer, approximateKeyHash, setKeyHash)
                    }
                    RuntimeKt.set(composer, approximateModifier, setModifier)
                    // The approximate row shows a literal ≈ sign in caption style. It is followed
                    // by secondary.text(), also in caption style but coloured textPrimary.
                    Texts.Text("\u2248", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).caption, composer, 6, 0, 65534)
                    val secondaryText = (secondary as FormattedAmount).text()
                    val captionStyle = AppTheme.typography(composer).caption
                    Texts.Text(secondaryText, null, AppTheme.colors(composer).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530)
                    // The first end closes the approximate row. The second closes the amount
                    // column, so the next node is again a child of the root column.
                    composer.end(true)
                    composer.end(true)

                    // Details column
                    val detailsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val detailsKeyHash = composer.compoundKeyHash
                    val detailsLocals = composer.currentCompositionLocalMap
                    val detailsModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    // The details column holds three children: the indented values column, the
                    // acceptance row and the button box. It is closed by the second-to-last
                    // end(true) at the bottom of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.set(composer, detailsPolicy, setMeasurePolicy)
                    RuntimeKt.set(composer, detailsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                    }
                    RuntimeKt.set(composer, detailsModifier, setModifier)
                    val medium = Spacing.medium
                    val mediumGap = Arrangement.spacedBy(medium)
                    // The values column is indented by Spacing.medium on both sides and uses the
                    // same gap between its children.
                    val valuesPadding = modifier.padding(horizontal = medium)
                    val valuesPolicy = ColumnKt.columnMeasurePolicy(mediumGap, start, composer, 0)
                    val valuesKeyHash = composer.compoundKeyHash
                    val valuesLocals = composer.currentCompositionLocalMap
                    val valuesModifier = ComposedModifierKt.materializeModifier(composer, valuesPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.set(composer, valuesPolicy, setMeasurePolicy)
                    RuntimeKt.set(composer, valuesLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != valuesKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(valuesKeyHash, composer, valuesKeyHash, setKeyHash)
                    }
                    RuntimeKt.set(composer, valuesModifier, setModifier)
                    val amountLabel = amount.toString()
                    // The click action for ClickableValue, which shows amount.toString(), is
                    // created once as StateToggleLambda(14, extra) the first time this group
                    // composes. It is reused afterwards, so every recomposition passes the same
                    // lambda instance.
                    composer.startReplaceGroup(5004770)
                    var valueAction = composer.rememberedValue()
                    if (valueAction === empty) {
                        valueAction = StateToggleLambda(14, extra as MutableState<*>)
                        composer.updateRememberedValue(valueAction)
                    }
                    val onValueClick = valueAction as () -> Unit
                    composer.end(false)
                    ValueFields.ClickableValue(amountLabel, onValueClick, null, composer, 48, 4)
                    Dividers.Divider(null, AppTheme.colors(composer).divider, composer, 6)
                    // Counting opened nodes against end(true) calls, the true argument here closes
                    // the values column before the acceptance state is read. The group this call
                    // leaves open is closed by the end(false) that follows.
                    var acceptedState = ComposerOutlines.endAndRememberedValue(1849434622, composer, true)
                    if (acceptedState === empty) {
                        // Acceptance starts as false on first composition. The composer then keeps
                        // the same MutableState across recompositions, and it is shared by the
                        // row's action, the checkbox and the confirm button.
                        acceptedState = RuntimeKt.mutableStateOf(false)
                        composer.updateRememberedValue(acceptedState)
                    }
                    val accepted = acceptedState as MutableState<*>
                    composer.end(false)

                    // Clickable row that toggles the checkbox
                    val acceptGap = Arrangement.spacedBy(medium)
                    // This uses the same remember-once pattern as the value action, bound to
                    // accepted, so a tap anywhere on the full-width row runs it.
                    composer.startReplaceGroup(5004770)
                    var toggleAction = composer.rememberedValue()
                    if (toggleAction === empty) {
                        toggleAction = StateToggleLambda(15, accepted)
                        composer.updateRememberedValue(toggleAction)
                    }
                    val onToggle = toggleAction as () -> Unit
                    composer.end(false)
                    val clickableRow = fillWidth.clickable(onClick = onToggle)
                    val tiny = Spacing.tiny
                    val large = Spacing.large
                    // The padding is applied after clickable, so the Spacing.large horizontal and
                    // Spacing.tiny vertical padding lie inside the tappable area.
                    val acceptPadding = clickableRow.padding(horizontal = large, vertical = tiny)
                    val acceptRowPolicy = RowKt.rowMeasurePolicy(acceptGap, centerVertically, composer, 48)
                    val acceptKeyHash = composer.compoundKeyHash
                    val acceptLocals = composer.currentCompositionLocalMap
                    val acceptModifier = ComposedModifierKt.materializeModifier(composer, acceptPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.set(composer, acceptRowPolicy, setMeasurePolicy)
                    RuntimeKt.set(composer, acceptLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != acceptKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(acceptKeyHash, composer, acceptKeyHash, setKeyHash)
                    }
                    RuntimeKt.set(composer, acceptModifier, setModifier)
                    // Reading accepted.value here, and again for the button below, happens during
                    // composition. Because of that, a change to the state recomposes this scope
                    // and updates both the checkbox and the button argument together.
                    val isAccepted = accepted.value as Boolean
                    val acceptedValue: State<*> = accepted
                    Checkboxes.Checkbox(isAccepted, null, null, false, null, composer, 48, 60)
                    val termsResource = TermsStrings.termsNotice.value as StringResource
                    // The terms notice string is parsed with Markup.parse into annotated text,
                    // which AnnotatedText draws in body style beside the checkbox.
                    val terms = Markup.parse(AppTheme.string(termsResource, composer, 0))
                    val bodyStyle = AppTheme.typography(composer).body
                    if (!(1.0f > 0.0)) {
                        InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    Texts.AnnotatedText(terms, Weights.weight(1.0f, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 0, 131068)
                    // This closes the acceptance row. The button box that follows is its sibling
                    // inside the details column.
                    composer.end(true)

                    // Confirm button, enabled once the checkbox is ticked
                    val buttonPadding = modifier.padding(large)
                    // The button box uses a TopStart box policy and Spacing.large padding on all
                    // sides, and the button inside it fills the width.
                    val buttonBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val buttonKeyHash = composer.compoundKeyHash
                    val buttonLocals = composer.currentCompositionLocalMap
                    val buttonModifier = ComposedModifierKt.materializeModifier(composer, buttonPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.set(composer, buttonBoxPolicy, setMeasurePolicy)
                    RuntimeKt.set(composer, buttonLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                    }
                    RuntimeKt.set(composer, buttonModifier, setModifier)
                    val confirmText = AppTheme.string(ActionStrings.confirmLabel(), composer, 0)
                    val isAcceptedNow = acceptedValue.value as Boolean
                    // Clicks run content. Both the current acceptance value and this.enabled are
                    // passed, so the button reflects the checkbox as well as the caller's flag.
                    Buttons.PrimaryButton(confirmText, content as () -> Unit, fillWidth, null, null, isAcceptedNow, this.enabled, null, null, composer, 384, 824)
                    // Nodes close innermost first: the button box, then the details column, then
                    // the root column.
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val composer = o as ComposerImpl
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The web-view branch emits a single box. Its children are the web view, the
                    // optional loading overlay and the caller's content, in that order.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeKt.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    RuntimeKt.set(composer, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    RuntimeKt.set(composer, boxModifier, ComposeUiNode.SetModifier)
                    // The web view fills the box, and insetsPadding keeps it inside the window
                    // insets.
                    val webViewModifier = WindowInsetsPaddings.insetsPadding(Modifier.fillMaxSize())
                    composer.startReplaceGroup(5004770)
                    val onCreated = label as Function1<*, *>
                    // Unlike the variant 0 actions, this wrapper is rebuilt whenever
                    // composer.changed reports a different label callback, not only on first
                    // composition. The web view therefore gets a wrapper around the current
                    // callback.
                    val createdChanged = composer.changed(onCreated)
                    var createdCallback = composer.rememberedValue()
                    if (createdChanged || createdCallback === empty) {
                        createdCallback = WebViewCallbackLambda(9, onCreated)
                        composer.updateRememberedValue(createdCallback)
                    }
                    val onCreatedCallback = createdCallback as Function1<*, *>
                    composer.end(false)
                    composer.startReplaceGroup(5004770)
                    // Here primary holds the dispose callback. It is wrapped the same way, as
                    // WebViewCallbackLambda(10, …), and is also rebuilt when the callback changes.
                    val onDispose = primary as Function1<*, *>
                    val disposeChanged = composer.changed(onDispose)
                    var disposeCallback = composer.rememberedValue()
                    if (disposeChanged || disposeCallback === empty) {
                        disposeCallback = WebViewCallbackLambda(10, onDispose)
                        composer.updateRememberedValue(disposeCallback)
                    }
                    val onDisposeCallback = disposeCallback as Function1<*, *>
                    composer.end(false)
                    val webViewState = state as WebViewState
                    val navigator = model as WebViewNavigator
                    // secondary and extra are cast back to the BrowserWebViewClient and
                    // ChromeClient that the variant 1 constructor stored.
                    WebViews.WebView(webViewState, webViewModifier, false, navigator, onCreatedCallback, onDisposeCallback, secondary as BrowserWebViewClient, extra as ChromeClient, composer, 16777216, 260)
                    // This replace group surrounds the enabled check, so the slot layout stays
                    // consistent whether or not the overlay is emitted. The end(false) after the
                    // if closes it.
                    composer.startReplaceGroup(935166282)
                    if (this.enabled) {
                        // Loading overlay while the page has not finished loading
                        val loading = webViewState.loadingState.value !is LoadingFinished
                        // The loading flag is true for every loadingState value other than
                        // LoadingFinished. It is read during composition, so a change in loading
                        // state recomposes this scope.
                        composer.startReplaceGroup(5004770)
                        val navigatorChanged = composer.changed(navigator)
                        var reloadAction = composer.rememberedValue()
                        // The reload reference is bound to the current navigator. It is rebuilt
                        // when the navigator instance changes, so the overlay never calls reload
                        // on an old navigator.
                        if (navigatorChanged || reloadAction === empty) {
                            reloadAction = navigator::reload
                            composer.updateRememberedValue(reloadAction)
                        }
                        val reload = reloadAction as KFunction<*>
                        composer.end(false)
                        LoadingIndicators.LoadingOverlay(loading, reload as () -> Unit, null, composer, 0, 4)
                    }
                    composer.end(false)
                    (content as ComposableLambda).invoke(composer, 0)
                    // This closes the box opened at the start of the branch. The caller's content,
                    // invoked just before with change bits 0, is therefore the box's last child,
                    // after the web view and overlay.
                    composer.end(true)
                }
                return Unit
            }
        }
    }

    /**
     * Parameter names follow variant 0's positions, not their roles here. label is the created
     * callback, textState the dispose callback, secondaryText the web view client, flagState the
     * chrome client, and content the ComposableLambda drawn last in the box.
     */
    constructor(state: WebViewState, model: WebViewNavigator, label: Function1<*, *>, textState: Function1<*, *>, secondaryText: BrowserWebViewClient, flagState: ChromeClient, enabled: Boolean, content: ComposableLambda) {
        variant = 1
        this.state = state
        this.model = model
        this.label = label
        primary = textState
        secondary = secondaryText
        extra = flagState
        this.enabled = enabled
        this.content = content
    }
}
