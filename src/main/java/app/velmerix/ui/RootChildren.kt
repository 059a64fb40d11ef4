package app.velmerix.ui

import app.account.sync.AccountProvider
import app.home.HomeTab
import app.lifecycle.componentScope
import firebase.config.FirebaseConfigs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform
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

/**
 * Splash: once the account and the remote flags are known it leaves, unless the remote kill switch
 * (isAppDisabled) is on, in which case it stays.
 */
class SplashChild(val componentContext: ComponentContext, root: DefaultRootComponent) : StackChild {
    init {
        val koin = KoinPlatform.getKoin()
        val accountProvider: AccountProvider = koin.get()
        val firebaseConfigs: FirebaseConfigs = koin.get()
        componentContext.componentScope().launch {
            val account = accountProvider.accountFlow.first()
            val featureFlags = firebaseConfigs.featureFlags.first()
            if (!featureFlags.isAppDisabled) {
                root.leaveSplash(hasAccount = account != null)
            }
        }
    }
}

/** Creates the root stack's child for this config. */
internal fun RootConfig.createChild(componentContext: ComponentContext, root: DefaultRootComponent): StackChild =
    when (this) {
        is SplashRoute -> SplashChild(componentContext, root)
        is Main -> MainChild(this, componentContext)
        else -> ConfigChild2(this, componentContext)
    }

/** Creates the root slot's child for this config. */
internal fun SlotConfig.createChild(componentContext: ComponentContext): SlotChild =
    SlotConfigChild(this, componentContext)
