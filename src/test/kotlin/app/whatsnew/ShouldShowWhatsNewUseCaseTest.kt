package app.whatsnew

import androidx.datastore.core.DataStore
import app.appdata.AppDataProto
import app.appdata.AppDataRepository
import app.coroutines.DefaultDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShouldShowWhatsNewUseCaseTest {

    private class MemoryStore(start: AppDataProto) : DataStore<AppDataProto> {
        override val data = MutableStateFlow(start)

        override suspend fun updateData(transform: suspend (t: AppDataProto) -> AppDataProto): AppDataProto =
            transform(data.value).also { data.value = it }
    }

    @Test
    fun shownOnlyUntilAVersionWasDisplayed() = runBlocking {
        val fresh = AppDataProto.ADAPTER.decode(ByteArray(0))
        assertTrue(ShouldShowWhatsNewUseCase(AppDataRepository(MemoryStore(fresh), DefaultDispatchers())).shouldShow())

        val seen = fresh.copy(last_displayed_whats_new_version = 3L)
        assertFalse(ShouldShowWhatsNewUseCase(AppDataRepository(MemoryStore(seen), DefaultDispatchers())).shouldShow())
    }
}
