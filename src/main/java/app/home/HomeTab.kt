package app.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tabs of the main screen. Saved configs store the tab by this serial name and entry name.
 */
@Serializable
@SerialName("com.opera.velmerix.ui.main.MainScreenTab")
enum class HomeTab {
    Home,
    Discover,
    Pay,
}
