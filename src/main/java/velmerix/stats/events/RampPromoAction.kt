package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the user came to a ramp screen from. */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.RampEvents.NavigationSource")
enum class RampPromoAction { PROMO_CARD }
