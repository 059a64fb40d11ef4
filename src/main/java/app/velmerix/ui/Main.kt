/*
 * A serializable configuration that holds the selected home tab, which defaults to Home, and is
 * encoded by MainConfigSerializer.
 */
package app.velmerix.ui

import app.home.HomeTab
import kotlinx.serialization.Serializable

@Serializable(with = MainConfigSerializer::class)
data class Main(
    val tab: HomeTab = HomeTab.Home,
) : RootConfig {
    /**
     * Both checks are the RootConfig defaults.
     */
    override fun matches(config: ConfigCombination): Boolean {
        return super.matches(config)
    }

    override fun isTerminal() = super.isTerminal()
}
