/*
 * Builds a LocalNotificationHandler whose scope runs on an unconfined dispatcher under a Job the
 * tests own, and whose reporter collects events in a list. A notification is turned into a bundle,
 * put into an intent and passed back to onNotificationInteraction. After the job's children are
 * joined, the reported list is checked.
 */
package app.velmerix.ui

import android.content.Intent
import app.analytics.EventReporter
import app.analytics.Notification
import app.coroutines.DefaultDispatchers
import app.notification.PeriodicEngagement
import app.send.ui.SendComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velmerix.stats.events.FlowState
import velmerix.stats.events.NotificationEvent
import velmerix.stats.events.QuotaContinuation

/** A tap on a posted notification is reported as a stats event. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocalNotificationHandlerTest {
    private val reported = ArrayList<SendComposables>()
    /**
     * Parent of the handler's coroutines; joining its children waits for the report to finish.
     */
    private val job = Job()
    private val handler = LocalNotificationHandler(
        CoroutineScope(Dispatchers.Unconfined + job),
        DefaultDispatchers(),
        Json,
        object : EventReporter {
            override fun report(event: SendComposables) {
                reported.add(event)
            }
        },
    )

    @Test
    fun tapOnAnEngagementNotificationIsReportedAsALocalPushClick() {
        val notification = PeriodicEngagement("engagement-2", "title", "description", 2, "NG", null)
        // buildNotificationBundle is an extension declared inside the handler, so it is called
        // within with(handler).
        val bundle = runBlocking { with(handler) { notification.buildNotificationBundle() } }

        handler.onNotificationInteraction(Intent().putExtras(bundle), NotificationInteraction.OPEN_APP)
        // The notification is read back on the app's unconfined dispatcher; wait for the report.
        runBlocking { job.children.forEach { it.join() } }

        // The id is kept, the flow state is LOCAL_PUSH, and OPEN_APP turns into a CLICK.
        assertEquals(
            NotificationEvent("engagement-2", FlowState.LOCAL_PUSH, "engagement", QuotaContinuation.CLICK, null),
            (reported.single() as Notification).avro,
        )
    }

    @Test
    fun anIntentWithoutANotificationIsNotReported() {
        // The intent has no notification extras, so nothing is reported even for a dismiss.
        handler.onNotificationInteraction(Intent(Intent.ACTION_MAIN), NotificationInteraction.DISMISS)
        runBlocking { job.children.forEach { it.join() } }

        assertTrue(reported.isEmpty())
    }
}
