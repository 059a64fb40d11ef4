/*
 * Builds the AppsFlyer integration by hand around an in-memory app data store. It feeds conversion
 * data to AppsFlyerListener and checks which fields end up in the stored appsFlyerData. The
 * listener and the module depend on each other, so the listener gets the module lazily. The
 * manager and the module are handed the test's runBlocking scope, and the test joins that scope's
 * children before reading.
 */
package app.appsflyer

import android.app.Application
import androidx.datastore.core.DataStore
import app.appdata.AppDataProto
import app.appdata.AppDataRepository
import app.attribution.AttributionManager
import app.coroutines.DefaultDispatchers
import app.di2.AppsFlyerListener
import app.di2.ExceptionReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** AppsFlyer conversion data that reaches the app's listener is stored as the latest attribution data. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AttributionCaptureTest {

    private class MemoryStore(start: AppDataProto) : DataStore<AppDataProto> {
        override val data = MutableStateFlow(start)

        /**
         * No encoding happens here: the transformed proto is kept exactly as returned.
         */
        override suspend fun updateData(transform: suspend (t: AppDataProto) -> AppDataProto): AppDataProto =
            transform(data.value).also { data.value = it }
    }

    @Test
    fun conversionDataReportedToTheListenerIsStored() = runBlocking {
        val dispatchers = DefaultDispatchers()
        val repository = AppDataRepository(MemoryStore(AppDataProto.ADAPTER.decode(ByteArray(0))), dispatchers)
        val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
        lateinit var module: AppsFlyerIntegrationModule
        // The lazy is read only when the listener needs the module, and by then module has been
        // assigned; reading it before the assignment would throw.
        val listener = AppsFlyerListener(lazy { module })
        val app: Application = RuntimeEnvironment.getApplication()
        module = AppsFlyerIntegrationModule(AttributionManager(app, dispatchers, listener, this), repository, reporter, this)

        // What the SDK hands the conversion listener; keys the app does not read are ignored.
        listener.onConversionDataSuccess(
            mutableMapOf("af_status" to "Non-organic", "media_source" to "ads", "af_adset_id" to "a1", "adset_id" to "f1", "other" to 1),
        )
        // Waits for the coroutines launched so far in this scope, so the write to the store has
        // finished before the test reads it.
        coroutineContext.job.children.forEach { it.join() }

        val stored = repository.cache.first().appsFlyerData!!
        assertEquals("Non-organic", stored.afStatus)
        assertEquals("ads", stored.source)
        // No campaign key was sent, so campaign stays null.
        assertNull(stored.campaign)
        assertEquals("a1", stored.afAdsetId)
        // af_adset_id fills afAdsetId and adset_id fills fbAdsetId.
        assertEquals("f1", stored.fbAdsetId)
    }
}
