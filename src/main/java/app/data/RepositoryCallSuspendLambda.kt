/*
 * Adapts ProcessNotificationsLambda into a suspending function of Unit, ignoring its argument.
 */
package app.data

import app.notification.ProcessNotificationsLambda

class RepositoryCallSuspendLambda(val action: ProcessNotificationsLambda) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        action.invoke()
    }
}
