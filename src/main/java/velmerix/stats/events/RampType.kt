package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The direction of a ramp: cash in (on-ramp) or cash out (off-ramp). */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.RampEvents.RampType")
enum class RampType { ONRAMP, OFFRAMP }
