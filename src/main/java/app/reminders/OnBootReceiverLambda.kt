/*
 * Forwards a boot broadcast to the scheduler's onBoot, which only re-arms the alarm.
 */
package app.reminders

import com.opera.velmerix.model.engagement.`AndroidNotificationScheduler$OnBootReceiver` as OnBootReceiver

class OnBootReceiverLambda(val receiver: OnBootReceiver) {

    suspend fun invoke() {
        receiver.scheduler.onBoot()
    }
}
