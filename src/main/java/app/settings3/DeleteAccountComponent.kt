package app.settings3

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.pop

/**
 * The Delete account screen: what deleting means for the wallet and its cloud backup, then the confirmation. The
 * app deletes nothing itself (no deletion call exists; About's row reaches this screen as openSupportScreen): confirming
 * asks support for the deletion through the root's support ticket. Back pops it.
 */
class DeleteAccountComponent(
    componentContext: ComponentContext,
    private val host: SettingsRootComponent2,
) : ComponentContext by componentContext {
    fun onBack() = host.navigation.pop()

    fun onConfirm() = host.callbacks.navigator.openSupport()
}
