package app.velmerix.send

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps saved state decodable if this class is moved or renamed.
 */
@Serializable
@SerialName("com.opera.velmerix.ui.send.ConfirmPaymentComponent.PersistedState")
data class PersistedState(
    val attachPersonalInfo: Boolean = true,
    val message: String = "",
) {
    companion object
}
