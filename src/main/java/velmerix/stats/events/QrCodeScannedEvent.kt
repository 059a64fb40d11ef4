package velmerix.stats.events

import kotlinx.serialization.Serializable

/** A QR code scan and whether it gave a usable code (QrCodeScannedEvent of the schema). */
@Serializable
data class QrCodeScannedEvent(
    val success: Boolean? = null,
)
