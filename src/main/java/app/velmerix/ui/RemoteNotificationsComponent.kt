/*
 * Exposes the transaction handler's flow as notifications after passing it through caught, catched
 * and shared in that order and then Jc.r_2.j. Every ComponentContext member delegates to the given
 * context.
 */
package app.velmerix.ui

import app.notification.TransactionEventHandler
import app.notification.catched
import app.notification.caught
import app.notification.shared
import com.arkivanov.decompose.ComponentContext

class RemoteNotificationsComponent(componentContext: ComponentContext, remoteNotifications: TransactionEventHandler) : ComponentContext by componentContext {
	val notifications = Jc.r_2.j(remoteNotifications.flow.caught().catched().shared())
}
