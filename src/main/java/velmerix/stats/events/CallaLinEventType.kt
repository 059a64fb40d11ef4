package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What happened to a cash link. */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.CallaLinEventType")
enum class CallaLinEventType { CREATED, FAILED, REDEEM_FAILED_NO_FUNDS, CLAIMED, REVERTED }
