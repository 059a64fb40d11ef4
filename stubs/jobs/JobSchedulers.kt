// Stands in for WorkManager's JobScheduler helpers (renamed; the scheduler of a context, the pending jobs of its SystemJobService, cancel by id); hands on to android.app.job.JobScheduler.
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobService

object JobSchedulers {
    @JvmStatic
    fun forContext(context: Context): JobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
}

object JobCancellation {
    /** The pending jobs that this package's SystemJobService runs; null when the scheduler cannot list them. */
    @JvmStatic
    fun pendingJobs(context: Context, scheduler: JobScheduler): List<JobInfo>? {
        val all = try {
            scheduler.allPendingJobs
        } catch (e: Throwable) {
            return null
        } ?: return null
        val service = ComponentName(context, SystemJobService::class.java)
        return all.filter { it.service == service }
    }

    @JvmStatic
    fun cancelJob(scheduler: JobScheduler, id: Int) {
        try {
            scheduler.cancel(id)
        } catch (e: Throwable) {
        }
    }
}
