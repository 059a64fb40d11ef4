package app.appdata

import P1.Q
import app.cache.StepFlow
import app.coroutines.DispatcherProvider
import app.settings.UserPreferencesProto
import app.utm.UtmDataModel
import kotlinx.coroutines.withContext
import okio.ByteString

class AppDataRepository(
    val appDataStore: Q,
    val dispatchers: DispatcherProvider,
) {

    val flow = StepFlow(appDataStore.d, 8)

    /**
     * Switches to the default dispatcher before handing the transform to appDataStore, so the
     * update starts off the caller's dispatcher. The call suspends until it returns.
     */
    suspend fun updateData(transform: UserPreferencesProto.() -> UserPreferencesProto) =
        withContext(dispatchers.defaultDispatcher) {
            appDataStore.update(transform)
        }

    companion object {
        // Missing values fall back to empty strings; the timestamp is always the current time.
        @JvmStatic
        fun of(data: UtmDataModel): UtmData {
            val default = UtmData(
                campaign = "",
                content = "",
                source = "",
                term = "",
                medium = "",
                referrer = "",
                timestamp = 0L,
                unknownFields = ByteString.EMPTY,
            )
            // A present value is kept even when it is empty. Only null takes the default.
            return default.copy(
                campaign = data.campaign ?: default.campaign,
                content = data.content ?: default.content,
                source = data.source ?: default.source,
                term = data.term ?: default.term,
                medium = data.medium ?: default.medium,
                referrer = data.referrer ?: default.referrer,
                timestamp = System.currentTimeMillis(),
            )
        }
    }
}
