package app.compose.buttons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name stays fixed when this class or package is renamed. The stacktrace field has no
 * default, so input must contain it, even as null.
 */
@Serializable
@SerialName("com.opera.velmerix.ui.error.ErrorComponent.Args")
data class ErrorArgs(
    val message: String,
    val stacktrace: String?
) {
    // Printed under the short name Args, as in the serial name.
    override fun toString(): String = "Args(message=$message, stacktrace=$stacktrace)"
}
