package app.velmerix.ui

import android.app.Activity
import android.os.Build
import android.os.Looper
import app.webview.WebComponentArgs
import java.net.URLDecoder
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import app.compose.buttons.ErrorArgs
import com.opera.velmerix.ui.MainActivity
import com.opera.velmerix.ui.PayAppRoot
import com.opera.velmerix.ui.RootChildContent
import androidx.datastore.core.DataStore
import androidx.room.Room
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.analytics.EventReporter
import app.appdata.AppDataProto
import app.appdata.AppDataRepository
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.deeplink.AllowedHostFilter
import app.deeplink.LinkRouter
import app.developer.DeveloperRepository
import app.di2.ExceptionReporter
import app.fees.Address2
import app.crashlytics.ChildStackCrashlyticsLogReporter
import app.inject.AppConfiguration
import app.send.ui.SendComposables
import app.whatsnew.ShouldShowWhatsNewUseCase
import app.work.toDeepLink
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import firebase.config.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The Splash gate, an app link that opens its screen and the Error screen, through DefaultRootComponent. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RootNavigationTest {
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .build() as VelmeRixRoomDatabase_Impl
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private class MemoryStore(start: AppDataProto) : DataStore<AppDataProto> {
        override val data = MutableStateFlow(start)

        override suspend fun updateData(transform: suspend (t: AppDataProto) -> AppDataProto): AppDataProto =
            transform(data.value).also { data.value = it }
    }

    private fun root(): DefaultRootComponent {
        val accountProvider = AccountProvider(scope, database.accountDao.value)
        // The stored account is read before the root is built, so Splash and the root's account watch see it at once
        // and a late first read cannot reset the stack to Splash in the middle of a test.
        runBlocking { accountProvider.accountFlow.first() }
        val firebaseConfigs = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json)
        val lifecycle = LifecycleRegistry()
        val root = DefaultRootComponent(
            componentContext = DefaultComponentContext(lifecycle),
            args = DefaultRootComponent.Args(deepLinkData = null),
            accountProvider = accountProvider,
            feedbackUrlProvider = SupportTicketBuilder(accountProvider),
            deepLinkHolder = DeepLinkHolder(),
            shouldShowWhatsNewScreenUseCase = ShouldShowWhatsNewUseCase(
                AppDataRepository(MemoryStore(AppDataProto.ADAPTER.decode(ByteArray(0))), DefaultDispatchers()),
            ),
            appsFlyer = object : Lifecycle.Callbacks {},
            deepLinkParser = LinkRouter(AllowedHostFilter(firebaseConfigs)),
            childStackCrashlyticsLogReporter = ChildStackCrashlyticsLogReporter(),
            eventReporter = object : EventReporter {
                override fun report(event: SendComposables) {}
            },
            configuration = AppConfiguration(),
            developerRepository = DeveloperRepository(),
            firebaseConfigs = firebaseConfigs,
        )
        lifecycle.resume()
        return root
    }

    private fun awaitActive(root: DefaultRootComponent, expected: RootConfig) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (root.navController.value.active.configuration == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, root.navController.value.active.configuration)
    }

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    @Test
    fun withoutAnAccountSplashGoesToOnboardingAndAnAppLinkOpensItsScreen() {
        val root = root()
        awaitActive(root, OnboardingRoute.INSTANCE)

        root.openDeepLink("https://go.walletapp.example/qr".toDeepLink())

        awaitActive(root, QrRoute.INSTANCE)
        // The same link opened from inside the app while its screen is active leaves that screen as it is.
        root.openDeepLink("https://go.walletapp.example/qr".toDeepLink(), rebuildStack = false)
        assertEquals(QrRoute.INSTANCE, root.navController.value.active.configuration)

        // A browse link to a whitelisted page opens it in the web screen.
        root.openDeepLink("https://go.walletapp.example/browse?url=https://mento.org/swap".toDeepLink())

        awaitActive(root, WebConfig(WebComponentArgs("https://mento.org/swap", "mento.org")))
        assertTrue(root.nav)
    }

    @Test
    fun aRampingDetailsLinkOpensTheRampingComponentAndItsCloseGoesBack() {
        val root = root()
        awaitActive(root, OnboardingRoute.INSTANCE)

        // The link goes on top; the app's Koin gives the ramping screen for its id (no account: nothing is fetched).
        root.openDeepLink("https://go.walletapp.example/ramping/details?id=r1".toDeepLink(), rebuildStack = false)

        awaitActive(root, RampingDetails("r1"))
        val ramping = (root.navController.value.active.instance as ConfigChild).component
        assertEquals("r1", ramping.id)

        ramping.callbacks.onClose()

        awaitActive(root, OnboardingRoute.INSTANCE)
    }

    private fun insertAccount() = runBlocking {
        AccountInserter(database.accountDao.value).insert(
            Account2(
                secret = ByteValue(byteArrayOf(1, 2, 3)),
                address = Address2.fromHex("00000000000000000000000000000000000000ab"),
                phoneNumber = "+4915112345678",
                registration = RegistrationState(IdleStatus, 1_700_000_000_000L),
                backupAccount = BackupAccount("id-1", "user@example.com", "User", null),
            ),
        )
    }

    @Test
    fun withAnAccountSplashShowsWhatsNewAfterAnUpdateAndItsDismissStoresTheSeenVersion() {
        insertAccount()
        val root = root()
        awaitActive(root, WhatsNew)

        // PayAppRoot draws What's new with its three features; its dismiss stores the version and goes to Main.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContent { PayAppRoot(root, MainActivity()) }
        val host = ComposeHost.of(activity)
        assertEquals(host.texts().toString(), 3, host.texts().count { it.startsWith("Whats new title ") })
        host.writePng(File("target/root-ui/whats-new.png"))

        host.tap("Got it")

        awaitActive(root, Main())
        val appData = runBlocking { root.shouldShowWhatsNewScreenUseCase.appDataRepository.cache.first() }
        assertEquals(1L, appData.lastDisplayedWhatsNewVersion)
        assertTrue(root.whatsNewSeen.value)
        host.close()
    }

    @Test
    fun faqOpensTheFaqPageAndSupportAServiceDeskTicketWithEmailBuildAndDevice() {
        insertAccount()
        val root = root()
        awaitActive(root, WhatsNew)

        // Both open in an in-app web screen.
        root.openFaq()
        assertEquals(WebComponentArgs("https://www.wallet.example/faq", "FAQ"), (root.navController.value.active.configuration as WebConfig).args)

        root.openSupport()
        val ticket = URLDecoder.decode((root.navController.value.active.configuration as WebConfig).args.url, "UTF-8")
        assertTrue(ticket, ticket.startsWith("https://servicedesk.example/servicedesk/customer/portal/37/"))
        assertTrue(ticket, ticket.contains("email=user@example.com") && ticket.contains("Build number: 2025.30.822356"))
        assertTrue(ticket, ticket.contains("Device model: ${Build.MODEL.replaceFirstChar { it.titlecase() }}"))
    }

    @Test
    fun sessionCheckFailsOnlyForAPassedDeadlineAndPushesGoOnTopOnce() {
        val root = root()
        awaitActive(root, OnboardingRoute.INSTANCE)

        // The session expiry as the root's action 10 reads it: a passed deadline fails once, then it is cleared.
        root.navSessionController.expirationTime = System.currentTimeMillis() - 1
        assertEquals(false, ScreenAction(root, 10).invoke())
        assertEquals(null, root.navSessionController.expirationTime)
        assertEquals(true, ScreenAction(root, 10).invoke())

        // Action 15 pushes Suggest-combine-pockets only when it is not already on top.
        ScreenAction(root, 15).invoke()
        ScreenAction(root, 15).invoke()
        assertEquals(listOf(OnboardingRoute.INSTANCE, SuggestCombinePocketsRoute.INSTANCE), root.navController.value.items.map { it.configuration })
    }

    @Test
    fun errorScreenShowsTheMessageAndReportOpensAProblemTicket() {
        val root = root()
        val config = ErrorConfig(ErrorArgs("Transfer failed", "java.lang.IllegalStateException: boom"))
        val child = config.createChild(DefaultComponentContext(LifecycleRegistry()), root)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContent { RootChildContent(child, root, MainActivity()) }
        val host = ComposeHost.of(activity)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Error screen message", "Transfer failed")))
        host.writePng(File("target/root-ui/error-screen.png"))

        host.tap("Report")

        val web = root.navController.value.active.configuration as WebConfig
        assertTrue(web.args.url, web.args.url.contains("Auto-generated-report") && web.args.url.contains("Transfer"))
        assertEquals("Report", web.args.title)
        host.close()
    }

    @Test
    fun anInviteLinkSavesItsReferrerAsTheLatestUtmData() {
        val root = root()
        awaitActive(root, OnboardingRoute.INSTANCE)

        // The referrer of an invite link opened in the app becomes the latest UTM data.
        root.openDeepLink("https://go.walletapp.example/invite?referrer=friend7".toDeepLink())

        val store = root.shouldShowWhatsNewScreenUseCase.appDataRepository.appDataStore
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runBlocking { store.data.first() }.latest_utm_data?.referrer == "friend7") return
            Thread.sleep(20)
        }
        assertEquals("friend7", runBlocking { store.data.first() }.latest_utm_data?.referrer)
    }

    @Test
    fun createCallaLinOpensTheCashLinkStackAtTheAmountAndItsCloseGoesBack() {
        val root = root()
        awaitActive(root, OnboardingRoute.INSTANCE)

        // The cash-link flow's entry: the root's CreateCallaLin child is the cash-link stack, which starts at the amount step.
        root.navigationSource.pushNew(CreateCallaLin)

        awaitActive(root, CreateCallaLin)
        val callaLin = (root.navController.value.active.instance as ThirdComponentHolder).component
        assertEquals(app.velmerix.send.CallaLinConfig.AmountInput, callaLin.childStack.value.active.configuration)
        callaLin.callbacks.onClose()
        awaitActive(root, OnboardingRoute.INSTANCE)
    }
}
