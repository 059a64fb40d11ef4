package app.appdata

import androidx.datastore.core.DataStore
import app.coroutines.DispatcherProvider
import app.deeplink.UtmData as UtmDataModel
import kotlinx.coroutines.withContext
import okio.ByteString

class AppDataRepository(
    val appDataStore: DataStore<AppDataProto>,
    val dispatchers: DispatcherProvider,
) {

    val flow = appDataStore.data

    /**
     * Switches to the default dispatcher before handing the transform to appDataStore, so the
     * update starts off the caller's dispatcher. The call suspends until it returns.
     */
    suspend fun updateData(transform: AppDataProto.() -> AppDataProto) =
        withContext(dispatchers.defaultDispatcher) {
            appDataStore.updateData { it.transform() }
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
