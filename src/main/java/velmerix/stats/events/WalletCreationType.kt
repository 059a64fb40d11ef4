package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a wallet came to be: made new or restored from a Google Drive backup. */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.WalletCreationType")
enum class WalletCreationType { NEW, RESTORED_GOOGLE_DRIVE }
