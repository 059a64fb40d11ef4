package app.velmerix.ui

import app.home.HomeTab
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow

/** The root stack's child for a config whose screen component is not joined here: it carries the config. */
class ConfigChild2(val config: RootConfig, val componentContext: ComponentContext) : StackChild

/** The root stack's Main child: the selected tab of the main screen. */
class MainChild(val config: Main, val componentContext: ComponentContext) : StackChild {
    val component: MainChild get() = this
    val tab: MutableStateFlow<HomeTab> = MutableStateFlow(config.tab)

    fun selectTab(tab: HomeTab) {
        this.tab.value = tab
    }
}

/** The root slot's child for a slot config whose component is not joined here. */
class SlotConfigChild(val config: SlotConfig, val componentContext: ComponentContext) : SlotChild

/** Creates the root stack's child for this config. */
internal fun RootConfig.createChild(componentContext: ComponentContext): StackChild =
    when (this) {
        is Main -> MainChild(this, componentContext)
        else -> ConfigChild2(this, componentContext)
    }

/** Creates the root slot's child for this config. */
internal fun SlotConfig.createChild(componentContext: ComponentContext): SlotChild =
    SlotConfigChild(this, componentContext)
