/*
 * A function object taking three untyped arguments, with three behaviours selected by variant.
 * Variants 0 and 1 handle a user picking an offer, in the ONRAMP and OFFRAMP flows respectively.
 * Each reports an OfferSelected event and then a RampOpened event through the receiver's reporter,
 * and finally hands the offer to the receiver's selectOffer. Any other variant starts a
 * drag-and-drop on an AndroidComposeView, building the drag shadow from the given size and drawing
 * block.
 */
package app.cashback

import android.view.View
import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewStartDragAndDropN
import androidx.compose.ui.unit.Density
import app.analytics.OfferSelected
import app.analytics.RampOpened
import app.cashout.CheckoutViewModel
import velmerix.stats.events.RampCallbacks
import velmerix.stats.events.RampType
import funds.OfferUi
import funds.offerEventDetails
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * All constructor arguments except variant go to FunctionReferenceImpl. The bound receiver stored
 * there is what invoke later casts to the component, the view model or the view.
 */
class OfferAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val variant: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // p1 is the offer, p2 its index and p3 its position. Casting through Number
                // accepts any boxed numeric type before converting to Int.
                val offer = p1 as OfferUi
                val index = (p2 as Number).toInt()
                val position = (p3 as Number).toInt()
                val component = this.receiver as CashbackComponent
                val rampType = RampType.ONRAMP
                // The index goes into the offer details together with the requested amount, while
                // the position is passed to the event itself.
                val event = OfferSelected(rampType, offerEventDetails(offer, component.args.amount, index), position, RampCallbacks.OFFER_LIST)
                val reporter = component.reporter
                // Both events are reported before selectOffer runs, so a failing selection still
                // leaves the analytics recorded.
                reporter.report(event)
                reporter.report(RampOpened(rampType, offer.provider.id))
                component.selectOffer(offer)
            }
            1 -> {
                val offer = p1 as OfferUi
                val index = (p2 as Number).toInt()
                val position = (p3 as Number).toInt()
                val viewModel = this.receiver as CheckoutViewModel
                val rampType = RampType.OFFRAMP
                val event = OfferSelected(rampType, offerEventDetails(offer, viewModel.amount, index), position, RampCallbacks.OFFER_LIST)
                val reporter = viewModel.reporter
                reporter.report(event)
                reporter.report(RampOpened(rampType, offer.provider.id))
                viewModel.selectOffer(offer)
            }
            else -> {
                // The transfer data type is never instantiated, so only null gets through
                if (p1 != null) throw ClassCastException()
                val decorationSize = p2 as Size
                @Suppress("UNCHECKED_CAST")
                val drawDragDecoration = p3 as DrawScope.() -> Unit
                val view: View = this.receiver as AndroidComposeView
                val resources = view.context.resources
                // Density and font scale are read from the view's current resources, so the drag
                // shadow is drawn at the screen's present scale.
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val shadowBuilder = ComposeDragShadowBuilder(Density(density, fontScale), decorationSize, drawDragDecoration)
                // Only this branch returns the platform call's result. The offer branches fall
                // through to return Unit.
                return AndroidComposeViewStartDragAndDropN.startDragAndDrop(view, null, shadowBuilder)
            }
        }
        return Unit
    }
}
