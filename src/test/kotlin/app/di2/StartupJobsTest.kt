package app.di2

import androidx.datastore.core.DataStore
import app.appdata.AppDataProto
import app.appdata.AppDataRepository
import app.coroutines.DefaultDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartupJobsTest {

    private class MemoryStore(start: AppDataProto) : DataStore<AppDataProto> {
        override val data = MutableStateFlow(start)

        override suspend fun updateData(transform: suspend (t: AppDataProto) -> AppDataProto): AppDataProto =
            transform(data.value).also { data.value = it }
    }

    @Test
    fun installReferrerIsHandledOnlyOnce() = runBlocking {
        val dispatchers = DefaultDispatchers()
        val repository = AppDataRepository(MemoryStore(AppDataProto.ADAPTER.decode(ByteArray(0))), dispatchers)
        val components = StartupComponents(this, repository, dispatchers)

        // A fresh install has not read its referrer yet, so start-up would ask for it.
        assertFalse(FetchAppDataJob(components).run())

        // The referrer service was not available: the job still records the referrer as handled.
        DataFlushJob(components).run()

        assertTrue(FetchAppDataJob(components).run())
    }
}
