package constraints

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

class NoopWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.success()
}

@RunWith(RobolectricTestRunner::class)
class WorkEnqueuerTest {
    @Test
    fun plainEnqueueKeepsQueuedWorkAndRetryReplacesIt() {
        val context = RuntimeEnvironment.getApplication()
        WorkManager.initialize(context, Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build())
        val workManager = WorkManager.getInstance(context)
        val enqueuer = WorkEnqueuer(workManager)
        val work = OneTimeWork(WorkSpec("sync", NoopWorker::class, 1.hours, Constraints(true), BackOff(BackOffType.EXPONENTIAL, 30.seconds)))

        enqueuer.enqueue(work, retry = false)
        val first = queued(workManager).id
        enqueuer.enqueue(work, retry = false)
        assertEquals(first, queued(workManager).id)

        enqueuer.enqueue(work, retry = true)
        assertNotEquals(first, queued(workManager).id)
    }

    private fun queued(workManager: WorkManager): WorkInfo =
        workManager.getWorkInfosForUniqueWork("sync").get().single { it.state == WorkInfo.State.ENQUEUED }
}
