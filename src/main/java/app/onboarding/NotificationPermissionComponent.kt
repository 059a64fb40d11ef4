/*
 * Bundles the services the notification-permission step uses and delegates component lifecycle to
 * the wrapped context; the coroutines in this package read its checker, scope, reporter, tracker
 * and handler.
 */
package app.onboarding

import app.analytics.EventReporter
import app.data.ScopedChannelHolder
import app.permissions.PermissionChecker
import kotlinx.coroutines.CoroutineScope
import com.arkivanov.decompose.ComponentContext
import funds.ConstantListMapper

class NotificationPermissionComponent(
    private val componentContext: ComponentContext,
    val permissionChecker: PermissionChecker,
    val mainScope: CoroutineScope,
    val eventReporter: EventReporter,
    val notificationPermissionTracker: ScopedChannelHolder,
    val handler: OwnerRef,
) : ComponentContext by componentContext {
    /** Skipped or denied: on to DigitalDollars without the permission, as the granted step goes on. */
    @Suppress("UNCHECKED_CAST")
    fun onSkip() {
        // Unlike the granted path, skipping neither emits to the tracker nor reports a step.
        handler.owner.stack.navigate(ConstantListMapper(arrayOf(DigitalDollars2.INSTANCE), 22) as (List<WalletState>) -> List<WalletState>) { _, _ -> }
    }
}
