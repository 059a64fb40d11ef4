/*
 * Supplies scaffold body content for two screens from one class: the constructor that runs fixes
 * variant, and getContentPadding, called with the scaffold's inner padding, a composer and change
 * bits, dispatches on it. Variant 0 passes an Exchange, a title, two FormattedAmounts, a
 * MutableState, a click callback and an enabled flag, together with the padding, to
 * ScreenContentLambda variant 0, under a content colour read from ThemeLocals.LocalContentTint.
 * Any other variant wraps PageContentLambda in PullRefresh.PullRefreshBox and passes enabled and
 * onClick straight to the box.
 */
package app.ui.screen

import androidx.compose.foundation.layout.padding
import currency.FormattedAmount
import lambda.ComposableLambdas
import layout.PaddingValues
import material.ContentColorKt
import app.data.Exchange
import page.PageContentLambda
import refresh.PullRefresh
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeKt
import scaffold.ScaffoldContent
import scroll.ListScrollState
import state.PageState
import theme.ThemeLocals
import ui.Modifier

class ScaffoldContentLambda : ScaffoldContent {
    /**
     * Only the constructors set this, to 0 or 1. getContentPadding sends every value other than 0
     * to the pull-refresh branch.
     */
    @JvmField val variant: Int
    /**
     * model, label, primary, secondary and extra hold different types per variant. For example,
     * primary is a FormattedAmount in variant 0 but a Function1 in variant 1. Each branch casts
     * them back to what its own constructor stored, so reading them with the other branch's casts
     * would throw ClassCastException.
     */
    @JvmField val model: Any?
    @JvmField val label: Any?
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val extra: Any?
    @JvmField val onClick: Function0<*>
    @JvmField val enabled: Boolean

    constructor(model: Exchange, label: String, textState: FormattedAmount, secondaryText: FormattedAmount, flagState: MutableState<*>, onClick: Function0<*>, enabled: Boolean) {
        variant = 0
        this.model = model
        this.label = label
        primary = textState
        secondary = secondaryText
        extra = flagState
        this.onClick = onClick
        this.enabled = enabled
    }

    override fun getContentPadding(paddingValues: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val padding = paddingValues as PaddingValues
                val composerImpl = composer as ComposerImpl
                val changedBits = (changed as Number).toInt()
                // If bits 2 and 4 are both clear, the composer checks padding and ORs in 4 if it
                // changed or 2 if it is the same. The body is skipped only when the result masked
                // with 0x13 equals 18. Example: changed = 16 with unchanged padding gives 18, so
                // skipToGroupEnd runs if the composer is skipping. changed = 0 gives 2 and always
                // composes.
                if (((if ((changedBits and 6) == 0) changedBits or (if (composerImpl.changed(padding)) 4 else 2) else changedBits) and 0x13) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val contentColor = ContentColorKt.LocalContentColor.provides(composerImpl.consume(ThemeLocals.LocalContentTint))
                    val onClick = this.onClick
                    val enabled = this.enabled
                    val exchange = this.model as Exchange
                    val title = this.label as String
                    val amount = this.primary as FormattedAmount
                    val secondaryAmount = this.secondary as FormattedAmount
                    val flagState = this.extra as MutableState<*>
                    RuntimeKt.CompositionLocalProvider(contentColor, ComposableLambdas.rememberComposableLambda(1753281416, composerImpl, ScreenContentLambda(padding, exchange, title, amount, secondaryAmount, flagState, onClick, enabled)), composerImpl, 56)
                }
                return Unit
            }
            else -> {
                val padding = paddingValues as PaddingValues
                val composerImpl = composer as ComposerImpl
                val changedBits = (changed as Number).toInt()
                if (((if ((changedBits and 6) == 0) changedBits or (if (composerImpl.changed(padding)) 4 else 2) else changedBits) and 0x13) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // The scaffold padding becomes a modifier on the whole refreshable area rather
                    // than being passed into the page content.
                    val contentModifier = Modifier.padding(padding)
                    val secondaryCallback = this.secondary as Function1<*, *>
                    val scrollState = this.extra as ListScrollState
                    val pageState = this.model as PageState
                    val labelCallback = this.label as Function1<*, *>
                    val primaryCallback = this.primary as Function1<*, *>
                    val pageContent = ComposableLambdas.rememberComposableLambda(194751721, composerImpl, PageContentLambda(pageState, labelCallback, primaryCallback, secondaryCallback, scrollState, 4))
                    // The first two arguments are this variant's enabled flag and onClick
                    // callback. The remembered page lambda is the box's content.
                    PullRefresh.PullRefreshBox(this.enabled, this.onClick, contentModifier, null, null, null, pageContent, composerImpl, 1572864)
                }
                return Unit
            }
        }
    }

    constructor(enabled: Boolean, onClick: Function0<*>, model: PageState, label: Function1<*, *>, textState: Function1<*, *>, secondaryText: Function1<*, *>, flagState: ListScrollState) {
        variant = 1
        this.enabled = enabled
        this.onClick = onClick
        this.model = model
        this.label = label
        primary = textState
        secondary = secondaryText
        extra = flagState
    }
}
