package app.velmerix.send

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The default lets data saved without a recipient still decode.
 */
@Serializable
data class PersistedState(
  val recipient: String = ""
)

/**
 * The confirm-payment screen's saved state. The fixed SerialName keeps saved state decodable if
 * this class is moved or renamed.
 */
@Serializable
@SerialName("com.opera.velmerix.ui.send.ConfirmPaymentComponent.PersistedState")
data class PersistedState2(
    val noteEditMode: Boolean = true,
    val note: String = "",
) {
    companion object
}
