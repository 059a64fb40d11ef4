/*
 * Stops engagement alarms when the account becomes null. A non-null account leaves them as they
 * are, and the held scheduler is cast to EngagementNotificationScheduler.
 */
package app.reminders

import app.account.sync.Account2 as Account

class StopNotificationsLambda(private val orchestrator: EngagementNotifier) : suspend (Account?) -> Unit {

    override suspend fun invoke(
        account: Account?
    ) {
        if (account == null) {
            (orchestrator.notificationScheduler.value as EngagementNotificationScheduler).stopNotifications()
        }
    }
}
