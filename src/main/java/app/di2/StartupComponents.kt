/*
 * Bundles the main coroutine scope, app data repository and dispatcher provider shared by the
 * startup jobs, and start passes them to ReferrerStartupJob.
 */
package app.di2

import app.appdata.AppDataRepository
import app.coroutines.DispatcherProvider
import com.opera.velmerix.VelmeRixApplication
import kotlinx.coroutines.CoroutineScope

class StartupComponents(
    val mainScope: CoroutineScope,
    val appDataRepository: AppDataRepository,
    val dispatchers: DispatcherProvider,
) {
    suspend fun start(application: VelmeRixApplication) = ReferrerStartupJob(this, application).run()
}
