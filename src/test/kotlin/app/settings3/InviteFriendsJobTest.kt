/*
 * Starts a GatewayStandIn and sets its URL as Koin's gateway.production.url property, then builds
 * the Invite screen through the real root and settings components. inviteScreen sets the Firebase
 * remote config defaults and rebinds FirebaseConfigs to a repository built after them. It then
 * stores an account and opens Invite, so each test picks its remote values before the screen
 * exists. The first test turns satoshiInvites on and expects instructions plus a referrer code
 * from the gateway. The second leaves the config empty and expects a dynamic link that carries the
 * account address, with no registration calls.
 */
package app.settings3

import android.net.Uri
import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.config.ConfigSource
import app.data.ByteValue
import app.fees.Address2
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SettingsConfig
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.SwapChild
import app.velmerix.ui.createChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import firebase.config.FirebaseConfigs
import firebase.config.RemoteConfigRepository
import gateway.GatewayStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Invite friends: Settings opens the screen the app's Koin builds; it shows the remote instructions and the user's invite link. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InviteFriendsJobTest {
    init {
        // Runs the work queued on the main looper by the app's start before the fields below use
        // Koin.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val gateway = GatewayStandIn().start()
    /**
     * The property is set while fields are initialised, before any test code resolves objects from
     * Koin.
     */
    private val koin = GlobalContext.get().apply { setProperty("gateway.production.url", gateway.baseUrl) }

    @After
    fun stop() {
        // FirebaseRemoteConfig.getInstance() is shared, so emptying its defaults keeps one test's
        // remote values out of the next.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        gateway.close()
        koin.get<VelmeRixRoomDatabase_Impl>().close()
    }

    /** The app's remote config as it reads [values] (its repository reads them when built), then the Invite screen. */
    private fun inviteScreen(values: Map<String, String>): InviteLinkComponent = runBlocking {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
        // allowOverride replaces the app's FirebaseConfigs binding, and secondaryTypes makes the
        // same instance also answer requests for ConfigSource.
        koin.declare<FirebaseConfigs>(RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), koin.get()),
            secondaryTypes = listOf(ConfigSource::class), allowOverride = true)
        // This phone number is the key the first test looks up in the gateway's invites map.
        AccountInserter(koin.get<VelmeRixRoomDatabase_Impl>().accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2"),
            phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L),
            backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        // The first use of settings builds the root and the settings stack lazily, after the
        // config and the account are in place.
        AuthActions(settings).onInvite()
        (settings.childStack.value.active.instance as SettingsStackChild).component as InviteLinkComponent
    }

    /** The settings stack as the root's Settings child makes it. */
    private val settings: SettingsRootComponent2 by lazy {
        // Eleven dependencies, each resolved by type from Koin, with a resumed lifecycle.
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // Up to 500 polls, idling the main looper and sleeping 20 ms each time, until the root
        // leaves the splash screen.
        repeat(500) { if (root.navController.value.active.configuration == SplashRoute.INSTANCE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        (SettingsConfig(SettingsSchema.INSTANCE).createChild(DefaultComponentContext(LifecycleRegistry().apply { resume() }), root) as SwapChild).component
    }

    /**
     * The link starts empty and arrives later, so this waits up to 10 s for a non-empty value.
     */
    private fun linkOf(screen: InviteLinkComponent) = runBlocking { withTimeout(10_000) { screen.inviteLink.first { it.isNotEmpty() } } }

    @Test
    fun withSatoshiInvitesTheLinkComesFromTheRegistrationService() {
        val screen = inviteScreen(mapOf(
            "feature_flags" to """{"satoshiInvites":true}""",
            "invite_friends_instructions" to """[{"title":"Share","content":"Send your link"},{"title":"Earn","content":"Get a reward"}]""",
        ))

        assertEquals(listOf("Share", "Earn"), screen.instructions.value.map { it.title })
        val link = linkOf(screen)
        // The referrer is the code the gateway recorded for this phone number, so the link must
        // have come from the registration service.
        assertEquals("https://go.walletapp.example/invite?referrer=${gateway.invites.getValue("+4915112345678")}", link)

        // Back leaves the screen for the settings list.
        screen.onBack()
        // Back pops the invite screen, leaving the settings list on top.
        assertEquals(SettingsSchema.INSTANCE, settings.childStack.value.active.configuration)
    }

    @Test
    fun otherwiseTheLinkIsADynamicLinkToTheInviteUrl() {
        // With no feature flags, satoshiInvites is off and the dynamic-link path is taken.
        val link = Uri.parse(linkOf(inviteScreen(emptyMap())))

        assertEquals("invite.wallet.example", link.host)
        // The inner link carries the account's address as referrer, unlike the registration code
        // in the other test.
        assertEquals("https://go.walletapp.example/invite?referrer=0x00000000000000000000000000000000000000b2", link.getQueryParameter("link"))
        assertEquals("com.example.wallet", link.getQueryParameter("apn"))
        // No gateway call under the registration service happens on this path.
        assertEquals(emptyList<String>(), gateway.calls.filter { it.startsWith("/registration.") })
    }
}
