/*
 * Handles remote-config update events according to kind: kind 0 wraps a FetchJob, and any other
 * kind wraps a RemoteConfigRepository. For an update, kind 0 drops it. The repository path fetches
 * the primary and secondary configs in parallel, waits until both finish, runs a continuation on
 * the config executor, and then hands the update to a completion listener. For an error, kind 0
 * marks the job done and passes the error to it, while the repository path only logs it.
 */
package app.tasks

import app.experiment.ConfigTaskContinuation
import app.experiment.ConfigUpdate
import app.experiment.ConfigUpdateError
import app.logging.ErrorLevel
import app.serialization.ConfigCompleteListener
import com.google.android.gms.tasks.Tasks
import firebase.config.RemoteConfigRepository

class ConfigCallback(val target: Any, val kind: Int) {

    private fun discardUpdate(configUpdate: ConfigUpdate) {}

    fun fetchAndNotify(configUpdate: ConfigUpdate) {
        when (kind) {
            0 -> discardUpdate(configUpdate)
            else -> {
                val provider = target as RemoteConfigRepository
                val actRemoteConfig = provider.remoteConfig
                val primaryTask = actRemoteConfig.primary.fetch()
                val secondaryTask = actRemoteConfig.secondary.fetch()
                // whenAllComplete finishes once both fetches end, whether they succeeded or
                // failed. The continuation is given both tasks so it can judge each outcome
                // itself.
                Tasks.whenAllComplete(
                    *kotlin.arrayOf(
                        primaryTask,
                        secondaryTask
                    )
                ).continueWithTask(actRemoteConfig.executor, ConfigTaskContinuation(actRemoteConfig, primaryTask, secondaryTask, 0))
                    .addOnCompleteListener(ConfigCompleteListener(17, provider, configUpdate))
            }
        }
    }

    fun onError(error: ConfigUpdateError) {
        when (kind) {
            0 -> {
                val job = target as FetchJob
                // done is set under the job's own monitor, and the error is delivered only after
                // that lock is released.
                synchronized(job) { job.done = true }
                job.deliverError(error)
            }
            else -> {
                val repo = target as RemoteConfigRepository
                with(repo.logger) {
                    // The error is logged only when the logger's level admits Info.
                    if (level <= ErrorLevel.Info) {
                        log(ErrorLevel.Info, tag, "Update config error", error)
                    }
                }
            }
        }
    }
}
