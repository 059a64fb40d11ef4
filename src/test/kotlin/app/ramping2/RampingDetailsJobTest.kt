/*
 * Tests the ramping details screen and RampingRepository with objects from the app's Koin, against
 * a gateway reached through gateway.production.url. The second init runs after the fields are
 * initialised. It stores an account, waits for the app's own history sync, and clears the recorded
 * calls, so each test sees only the calls it causes. ramp() registers an off-chain activity with
 * two-step details for one id. The tests check what the screen shows and that polling stops at a
 * final status, that invalid entries fail and store nothing, and how a fetched entry is stored.
 */
package app.ramping2

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.fees.Address2
import app.ramping.Ramping2
import app.ramping.RampingRepository
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.history.v1.OffChainActivity
import com.opera.ls.rpc.history.v1.Ramping
import com.opera.ls.rpc.history.v1.RampingDetails
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import gateway.GatewayStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.account.sync.AccountProvider
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ramping details, through the app's Koin objects: GetRampingDetails from the gateway stand-in is stored and shown step by step until a final status. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RampingDetailsJobTest {
    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so this block runs
     * before the gateway and Koin fields are set up.
     */
    init {
        // What the app's start queued on the main looper (the network listener) runs first.
        shadowOf(Looper.getMainLooper()).idle()
        // The app's scope runs on Main; the test thread is the main looper's, so Main runs in place.
    }

    /**
     * Started before the property below points the app at it.
     */
    private val gateway = GatewayStandIn().start()
    private val koin = GlobalContext.get().apply { setProperty("gateway.production.url", gateway.baseUrl) }
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()
    private val repository = koin.get<RampingRepository>()

    /**
     * Runs after every field above, so the account is stored only once the gateway URL is set.
     */
    init {
        runBlocking {
            AccountInserter(database.accountDao.value).insert(Account2(
                secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2"),
                phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L),
                backupAccount = BackupAccount("id", "u@example.com", "U", null),
            ))
            // The app reads the account from its shared state of the table: wait until it holds the new row.
            koin.get<AccountProvider>().accountState.first { it != null }
            // The app syncs the new account's history by itself; the calls that follow are the screen's.
            withTimeout(10_000) { while ("/history.v1.HistoryService/GetOffChainActivities" !in gateway.calls) delay(20) }
            // Without clearing, the sync's request would appear in the call lists the tests
            // assert.
            gateway.calls.clear()
        }
    }

    @After
    fun stop() {
        gateway.close()
        database.close()
    }

    /**
     * type and provider can be overridden; by default the entry is an off-ramp from "Ramp Co".
     * Each entry carries one done step and one ongoing step with a tracking link.
     */
    private fun ramp(id: String, status: Ramping.Status, type: Ramping.Type = Ramping.Type.TYPE_OFF_RAMP, provider: String = "Ramp Co") {
        val details = RampingDetails(
            support_url = "https://support.invalid/$id",
            steps = listOf(
                RampingDetails.Step(RampingDetails.Step.Status.STATUS_DONE, Timestamp(seconds = 1_700_000_000L), "Paid", "Bank"),
                RampingDetails.Step(RampingDetails.Step.Status.STATUS_ONGOING, Timestamp(seconds = 1_700_000_060L), "Sending", "",
                    link_title = "Track", link_url = "https://track.invalid/$id"),
            ),
        )
        val ramping = Ramping(status = status, type = type, provider_name = provider, time = Timestamp(seconds = 1_700_000_000L))
        // Registered for the account's address, which comes from the 0x…b2 address stored in init.
        gateway.addOffChainActivity("0xb2", OffChainActivity(id = id, time = Timestamp(seconds = 1_700_000_000L), ramping = ramping), details)
    }

    @Test
    fun theDetailsScreenShowsTheStoredStepsAndStopsPollingAtAFinalStatus() = runBlocking {
        ramp("r1", Ramping.Status.STATUS_SUCCEEDED)
        val lifecycle = LifecycleRegistry()
        // The callbacks do nothing. The last two dependencies come from Koin.
        val component = RampingComponent(
            DefaultComponentContext(lifecycle),
            RampingArgs("r1"),
            RampingCallbacks({}, { _, _ -> }, {}),
            repository,
            koin.get(),
            koin.get(),
        )
        // The lifecycle is resumed only after the component is built.
        lifecycle.resume()

        val shown = withTimeout(10_000) { component.stateFlow.first { it is LoadedState } } as LoadedState
        assertEquals("Ramp Co", shown.ramping.providerName)
        // SUCCEEDED is shown as DONE.
        assertEquals(RampingUiStatus.DONE, shown.ramping.status)
        assertEquals("https://support.invalid/r1", shown.ramping.supportUrl)
        assertEquals(listOf("Paid" to StepUiStatus.DONE, "Sending" to StepUiStatus.ONGOING), shown.ramping.steps.map { it.title to it.status })
        assertEquals("https://track.invalid/r1", shown.ramping.steps[1].linkUrl)
        // SUCCEEDED is final: one request and no further poll.
        Thread.sleep(300)
        // After 300 ms, only the screen's single details request has been made.
        assertEquals(listOf("/history.v1.HistoryService/GetRampingDetails"), gateway.calls)
    }

    @Test
    fun aRampingWithAnUnspecifiedStatusOrNoProviderFailsAndStoresNothing() = runBlocking {
        ramp("bad", Ramping.Status.STATUS_UNSPECIFIED)
        // The same status would be valid here, so the empty provider name alone makes this one
        // fail.
        ramp("anon", Ramping.Status.STATUS_ONGOING, provider = "")

        assertTrue(repository.requestRampingDetails("bad").isFailure)
        assertTrue(repository.requestRampingDetails("anon").isFailure)
        // An id the gateway never received fails as well.
        assertTrue(repository.requestRampingDetails("unknown").isFailure)
        // Nothing is stored for either failing entry.
        assertNull(database.rampingDao.value.observe("bad").first())
        assertNull(database.rampingDao.value.observe("anon").first())
    }

    @Test
    fun anOngoingRampingIsStoredAndReadBackWithItsStatusAndType() = runBlocking {
        // An ongoing on-ramp, fetched through the repository without any screen.
        ramp("r2", Ramping.Status.STATUS_ONGOING, Ramping.Type.TYPE_ON_RAMP)

        val fetched = repository.requestRampingDetails("r2").getOrThrow()

        val stored = database.rampingDao.value.observe("r2").first()!!
        assertEquals(Ramping2.Status.ONGOING, stored.status)
        assertEquals(Ramping2.Type.ON_RAMP, stored.type)
        assertEquals(fetched.details, stored.details)
        // The stored time is in milliseconds: 1 700 000 000 s × 1000 = 1 700 000 000 000.
        assertEquals(1_700_000_000_000L, stored.time)
    }
}
