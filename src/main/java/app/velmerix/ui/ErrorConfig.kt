package app.velmerix.ui

import app.compose.buttons.ErrorArgs
import app.send.ui.hasSecureHandler
import app.send.ui.isDeepLinkSupported
import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorConfig(
    val args: ErrorArgs,
) : RootConfig {
    /**
     * Matching and terminal checks use the shared deep-link and secure-handler helpers.
     */
    override fun matches(stack: ConfigCombination): Boolean {
        return this.isDeepLinkSupported(stack)
    }

    override fun isTerminal() = hasSecureHandler()
}
