package app.ramping2

import androidx.room.Room
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.datetime.AndroidDateFormatter
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.Address2
import app.fees.Network
import app.locale.LocaleInfo
import app.ramping.HistoryServiceProvider
import app.ramping.Ramping2
import app.ramping.RampingRepository
import app.rpc.EnvironmentClients
import app.rpc.KtorGrpcClient
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.history.v1.OffChainActivity
import com.opera.ls.rpc.history.v1.Ramping
import com.opera.ls.rpc.history.v1.RampingDetails
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import gateway.GatewayStandIn
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import lottie.events.NetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J41 ramping details: GetRampingDetails from the gateway stand-in is stored and shown step by step until a final status. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RampingDetailsJobTest {
    private val gateway = GatewayStandIn().start()
    private val http = HttpClient(OkHttp)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .build() as VelmeRixRoomDatabase_Impl
    private val clients = EnvironmentClients(
        lazy { KtorGrpcClient(scope, http, gateway.baseUrl) },
        lazy { KtorGrpcClient(scope, http, gateway.baseUrl) },
        NetProvider(MutableStateFlow(Network.TEST)),
    )
    private val repository = RampingRepository(
        AccountProvider(scope, database.accountDao.value),
        HistoryServiceProvider(clients),
        database.rampingDao.value,
    )

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        runBlocking {
            AccountInserter(database.accountDao.value).insert(Account2(
                secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2"),
                phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L),
                backupAccount = BackupAccount("id", "u@example.com", "U", null),
            ))
        }
    }

    @After
    fun stop() {
        Dispatchers.resetMain()
        scope.cancel()
        http.close()
        gateway.close()
        database.close()
    }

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
        gateway.addOffChainActivity("0xb2", OffChainActivity(id = id, time = Timestamp(seconds = 1_700_000_000L), ramping = ramping), details)
    }

    @Test
    fun theDetailsScreenShowsTheStoredStepsAndStopsPollingAtAFinalStatus() = runBlocking {
        ramp("r1", Ramping.Status.STATUS_SUCCEEDED)
        val lifecycle = LifecycleRegistry()
        val component = RampingComponent(
            DefaultComponentContext(lifecycle),
            RampingArgs("r1"),
            RampingCallbacks({}, { _, _ -> }, {}),
            repository,
            database.rampingDao.value,
            AndroidDateFormatter(RuntimeEnvironment.getApplication(), LocaleInfo()),
        )
        lifecycle.resume()

        val shown = withTimeout(10_000) { component.stateFlow.first { it is LoadedState } } as LoadedState
        assertEquals("Ramp Co", shown.ramping.providerName)
        assertEquals(RampingUiStatus.DONE, shown.ramping.status)
        assertEquals("https://support.invalid/r1", shown.ramping.supportUrl)
        assertEquals(listOf("Paid" to StepUiStatus.DONE, "Sending" to StepUiStatus.ONGOING), shown.ramping.steps.map { it.title to it.status })
        assertEquals("https://track.invalid/r1", shown.ramping.steps[1].linkUrl)
        // SUCCEEDED is final: one request and no further poll.
        Thread.sleep(300)
        assertEquals(listOf("/history.v1.HistoryService/GetRampingDetails"), gateway.calls)
    }

    @Test
    fun aRampingWithAnUnspecifiedStatusOrNoProviderFailsAndStoresNothing() = runBlocking {
        ramp("bad", Ramping.Status.STATUS_UNSPECIFIED)
        ramp("anon", Ramping.Status.STATUS_ONGOING, provider = "")

        assertTrue(repository.requestRampingDetails("bad").isFailure)
        assertTrue(repository.requestRampingDetails("anon").isFailure)
        assertTrue(repository.requestRampingDetails("unknown").isFailure)
        assertNull(database.rampingDao.value.observe("bad").first())
        assertNull(database.rampingDao.value.observe("anon").first())
    }

    @Test
    fun anOngoingRampingIsStoredAndReadBackWithItsStatusAndType() = runBlocking {
        ramp("r2", Ramping.Status.STATUS_ONGOING, Ramping.Type.TYPE_ON_RAMP)

        val fetched = repository.requestRampingDetails("r2").getOrThrow()

        val stored = database.rampingDao.value.observe("r2").first()!!
        assertEquals(Ramping2.Status.ONGOING, stored.status)
        assertEquals(Ramping2.Type.ON_RAMP, stored.type)
        assertEquals(fetched.details, stored.details)
        assertEquals(1_700_000_000_000_000_000L, stored.time)
    }
}
