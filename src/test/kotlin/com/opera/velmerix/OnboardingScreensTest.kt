package com.opera.velmerix

import app.backup.Backup
import app.onboarding.BackupPrefsStore
import app.onboarding.BackupPrefsStore.BackupPrefsHelpers.readBackupSecret
import app.account.sync.AccountProvider
import app.velmerix.ui.AuthToken
import app.velmerix.ui.Main
import com.arkivanov.decompose.router.stack.pushNew
import app.wallet.AddressCheckUseCase
import auth.GoogleSignIn
import com.opera.velmerix.world.driveBackup
import com.opera.velmerix.world.secureDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding screens as a user goes through them, from a fresh install. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingScreensTest {
    /**
     * A new user signs in with Google (no backup), secures the wallet with the device lock, picks Kenya, enters the
     * number, types a wrong code (its error shows), then the code the SMS brought, skips notifications, understands
     * the explainer and lands on Main.
     */
    @Test
    fun aNewUserGoesFromSignInThroughThePhoneNumberToMain() = StandIns().use { s ->
        s.pointTheAppAtThem()
        GoogleSignIn.account = "ada@example.com"
        secureDevice(true)
        val app = s.launch()
        app.waitFor("Sign in with").tap("Sign in with")
        app.waitFor("Unlock to secure").tap("Unlock to secure")
        app.waitFor("United States").tap("United States")
        app.tap("Search country").type("Kenya").waitFor("Kenya +254").tap("Kenya +254")
        app.tap("Phone number label").type("700000002").tap("Next")
        app.waitFor("Verify phone description")
        val code = s.mobileAuth.outbox.getValue("+254700000002")
        app.type(code.map { if (it == '9') '0' else it + 1 }.joinToString("")).waitFor("Verify phone number failed")
        app.type(code).waitFor("Skip").tap("Skip")
        app.waitFor("I understand").tap("I understand")
        repeat(200) { if (app.root.navController.value.active.configuration != Main()) app.wait(50) }
        assertEquals(Main(), app.root.navController.value.active.configuration)
    }

    /** With a Drive backup for the account, sign-in finds it (its number shows) and restore secures that backup's wallet. */
    @Test
    fun aBackupFoundOnDriveIsRestored() = StandIns().use { s ->
        s.pointTheAppAtThem()
        GoogleSignIn.account = "ada@example.com"
        secureDevice(true)
        val backup: Backup = driveBackup("ada@example.com", "+254700000003")
        val app = s.launch()
        app.waitFor("Sign in with").tap("Sign in with")
        app.waitFor("+254700000003").tap("Restore")
        app.waitFor("Unlock to secure").tap("Unlock to secure")
        app.waitFor("Enter phone number screen title")
        val koin = GlobalContext.get()
        runBlocking {
            val secured = koin.get<BackupPrefsStore>().data.first().readBackupSecret()!!.address
            assertEquals(koin.get<AddressCheckUseCase>().checkAddress(backup.mnemonic, (backup.flags and 1) == 1), secured)
        }
    }

    /**
     * The AuthToken screen fetches the backend's challenge, asks for device authentication, signs the challenge
     * with the account's wallet, keeps the token with the account and goes on as after Splash.
     */
    @Test
    fun theAuthTokenScreenGetsTheBackendToken() = StandIns().use { s ->
        s.pointTheAppAtThem()
        secureDevice(true)
        val account = s.storeAccount()
        val app = s.launch()
        app.root.navigationSource.pushNew(AuthToken)
        app.settle()
        repeat(200) { if (app.root.navController.value.active.configuration == AuthToken) app.wait(50).also { Thread.sleep(20) } }
        assertNotEquals(AuthToken, app.root.navController.value.active.configuration)
        val stored = runBlocking { GlobalContext.get().get<AccountProvider>().accountFlow.first()!!.authToken }
        assertEquals(s.auth.tokens[account.address.hex.lowercase()], stored)
    }
}
