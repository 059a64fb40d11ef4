package app.velmerix.ui

import app.home.HomeTab
import app.send.ui.SendComposables
import kotlinx.serialization.Serializable

@Serializable
data class Main(
    val tab: HomeTab = HomeTab.Home,
) : RootConfig {
    /**
     * Activity in a configuration rests solely on SendComposables' deep link check.
     */
    override fun isActiveIn(config: ConfigCombination): Boolean {
        return SendComposables.isDeepLinkSupported(this, config)
    }

    override fun isRoot() = SendComposables.hasSecureHandler(this)
}
