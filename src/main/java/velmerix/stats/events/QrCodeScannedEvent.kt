package velmerix.stats.events

import kotlinx.serialization.Serializable

/** A QR code scan and whether it gave a usable code (QrCodeScannedEvent of the schema). */
@Serializable
data class QrCodeScannedEvent(
    val success: Boolean? = null,
) {
    // Used when deserializing: a missing bit leaves success null.
    constructor(seen: Int, success: Boolean?) : this(if ((seen and 1) == 0) null else success)
}
