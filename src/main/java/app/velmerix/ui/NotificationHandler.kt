/*
 * Turns ActivityCallbacks events into navigation on DefaultRootComponent: closing shows home, a
 * received hash opens its receipt, and dismissals and time updates change the navigation stack.
 */
package app.velmerix.ui

import app.activity.ActivityCallbacks
import app.prilevo.Args2
import app.fees.HexQuantity2 as TransactionHash

internal class NotificationHandler(
    private val component: DefaultRootComponent
) : ActivityCallbacks {

    override fun onClose() {
        component.showHomeScreen()
    }

    override fun onHashReceived(hash: TransactionHash) {
        component.openReceipt(hash)
    }

    override fun onNotificationDismissed(id: String) {
        component.navigationSource.navigate(
            { stack ->
                val config = stack.last()
                val target = RampingDetails(id)
                // When the top already equals this RampingDetails, the stack is kept as it is so
                // the same entry is not pushed twice.
                if (config == target) {
                    stack
                } else {
                    stack + target
                }
            },
            { _, _ -> },
        )
    }

    /**
     * Always pushes a new ShareCallaLin, even when one is already on top.
     */
    override fun onTimeUpdated(time: Long) {
        component.navigationSource.navigate(
            { stack ->
                stack + ShareCallaLin(Args2(time, false))
            },
            { _, _ -> },
        )
    }
}
