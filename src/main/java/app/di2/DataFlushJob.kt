/*
 * Applies ConfigLambda(5) as an update to the app data repository held by StartupComponents.
 */
package app.di2

import app.appdata.ConfigLambda

/** Calls [AppDataRepository.updateData] with [ConfigLambda]. */
class DataFlushJob(private val components: StartupComponents) {
    suspend fun run() {
        components.appDataRepository.updateData(ConfigLambda(5))
    }
}
