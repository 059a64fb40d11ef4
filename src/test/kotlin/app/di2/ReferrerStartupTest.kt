/*
 * Runs the app's start-up pieces against an AppDataRepository backed by an in-memory DataStore and
 * checks the install-referrer flag and the saved UTM data. StartupComponents receives the test's
 * runBlocking scope, so the work it launches is a child of that scope and can be joined. One test
 * starts the components with a bare VelmeRixApplication, and the other runs StartupTask with
 * campaign parameters parsed from a URL.
 */
package app.di2

import androidx.datastore.core.DataStore
import app.appdata.AppDataProto
import app.appdata.AppDataRepository
import app.campaign.buildCampaignParams
import app.coroutines.DefaultDispatchers
import app.dispatch.DeepLink
import com.opera.velmerix.VelmeRixApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReferrerStartupTest {

    /**
     * Holds the value in a MutableStateFlow and applies each update directly, with no file behind
     * it, so data always emits the latest value.
     */
    private class MemoryStore(start: AppDataProto) : DataStore<AppDataProto> {
        override val data = MutableStateFlow(start)

        override suspend fun updateData(transform: suspend (t: AppDataProto) -> AppDataProto): AppDataProto =
            transform(data.value).also { data.value = it }
    }

    /**
     * An AppDataProto decoded from no bytes has every field at its default, and the first test
     * relies on the flag starting false.
     */
    private fun freshRepository(dispatchers: DefaultDispatchers) =
        AppDataRepository(MemoryStore(AppDataProto.ADAPTER.decode(ByteArray(0))), dispatchers)

    @Test
    fun startAsksForTheInstallReferrerUntilItIsHandled() = runBlocking {
        val dispatchers = DefaultDispatchers()
        val repository = freshRepository(dispatchers)
        val components = StartupComponents(this, repository, dispatchers)
        assertFalse(repository.cache.first().didReadInstallReferrer)

        // No Play Store here: the referrer client reports the feature as unsupported, and the start
        // still records the referrer as handled (on mainScope, so wait for its children).
        components.start(VelmeRixApplication())
        coroutineContext.job.children.forEach { it.join() }

        assertTrue(repository.cache.first().didReadInstallReferrer)
    }

    @Test
    fun referrerCampaignIsSavedAsLatestUtmData() = runBlocking {
        val dispatchers = DefaultDispatchers()
        val repository = freshRepository(dispatchers)
        val components = StartupComponents(this, repository, dispatchers)
        // The utm_ key wins over the plain one; a missing parameter stays unset.
        val utmData = DeepLink("https://wallet.example/?utm_source=ads&source=other&medium=cpc").buildCampaignParams()

        // Running the task alone saves the UTM data and also sets the referrer flag checked below.
        StartupTask(utmData, components).run()

        val saved = repository.cache.first()
        assertEquals("ads", saved.latestUtmData.source)
        assertEquals("cpc", saved.latestUtmData.medium)
        assertEquals("", saved.latestUtmData.campaign)
        assertTrue(saved.didReadInstallReferrer)
    }
}
