/*
 * Forwards a fired alarm from the receiver to its scheduler's onTask, which shows and re-arms.
 */
package app.reminders

import com.opera.velmerix.model.engagement.`AndroidNotificationScheduler$AlarmReceiver` as AlarmReceiver

class AlarmReceiverLambda(val receiver: AlarmReceiver) {

    suspend fun invoke() {
        receiver.scheduler.onTask()
    }
}
