package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of message a dapp asked to sign. */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.MessageType")
enum class SignMessageType { DEFAULT, STRING, TYPED }
