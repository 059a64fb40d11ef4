/*
 * Returns the install UTM data from the cache flow's first value, possibly null.
 */
package app.onboarding

import app.appdata.AppDataRepository
import app.deeplink.UtmData
import kotlinx.coroutines.flow.first

internal class DataFetcher(
    private val source: AppDataRepository,
) {

    suspend fun fetch(): UtmData? {
        return source.cache.first().installUtmData
    }
}
