package app.velmerix.send

import kotlinx.serialization.Serializable

/**
 * This step carries only its EndReceiptArgs and is encoded through kotlinx.serialization.
 */
@Serializable
data class EndReceipt(val args: EndReceiptArgs) : ComponentHolder
