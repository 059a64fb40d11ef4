/*
 * Checks that UTM data written through AppDataRepository.updateData reads back through its cache,
 * with the install referrer reported beside the install UTM fields. MemoryStore acts as the
 * DataStore: it starts from an all-default proto and sends each update through the proto adapter,
 * so reads see what a saved file would give back.
 */
package app.appdata

import androidx.datastore.core.DataStore
import app.coroutines.DefaultDispatchers
import app.deeplink.UtmData as UtmDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppDataRepositoryTest {

    // app_data.pb kept in memory: each update goes through the proto encoding as the stored file does.
    private class MemoryStore : DataStore<AppDataProto> {
        /**
         * Decoding zero bytes gives the proto with every field at its default.
         */
        private val state = MutableStateFlow(AppDataProto.ADAPTER.decode(ByteArray(0)))
        override val data: Flow<AppDataProto> = state

        override suspend fun updateData(transform: suspend (t: AppDataProto) -> AppDataProto): AppDataProto {
            // Encoding and then decoding keeps only what the proto can carry, so a field the
            // encoding drops comes back at its default.
            val stored = AppDataProto.ADAPTER.decode(AppDataProto.ADAPTER.encode(transform(state.value)))
            state.value = stored
            return stored
        }
    }

    @Test
    fun installReferrerUtmIsSavedAndReadBackWithTheReferrer() = runBlocking {
        val repository = AppDataRepository(MemoryStore(), DefaultDispatchers())

        repository.updateData {
            copy(
                referrer = "utm_source=invite&utm_campaign=spring",
                utm_data = AppDataRepository.of(UtmDataModel(campaign = "spring", source = "invite")),
                latest_utm_data = AppDataRepository.of(UtmDataModel(referrer = "link", medium = "qr")),
            )
        }

        val data = repository.cache.first()
        // The referrer is written as its own field, yet installUtmData reports it beside the
        // utm_data fields.
        assertEquals("utm_source=invite&utm_campaign=spring", data.installUtmData.referrer)
        assertEquals("spring", data.installUtmData.campaign)
        assertEquals("invite", data.installUtmData.source)
        // Fields the link did not carry are stored as empty strings, not left out.
        assertEquals("", data.installUtmData.term)
        // The latest link's UTM data never carries a referrer.
        assertNull(data.latestUtmData.referrer)
        assertEquals("qr", data.latestUtmData.medium)
    }

    @Test
    fun emptyInstallReferrerReadsAsNull() = runBlocking {
        val repository = AppDataRepository(MemoryStore(), DefaultDispatchers())

        repository.updateData { copy(utm_data = AppDataRepository.of(UtmDataModel(campaign = "c"))) }

        // Only utm_data is set, so the referrer field stays at its proto default and
        // installUtmData reports no referrer.
        assertNull(repository.cache.first().installUtmData.referrer)
    }
}
