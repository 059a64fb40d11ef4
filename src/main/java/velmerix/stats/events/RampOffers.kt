package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the user did with a ramp promo card. */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.RampEvents.PromoCardAction")
enum class RampOffers { ALL_OFFERS, CONTINUE, DISMISS }
