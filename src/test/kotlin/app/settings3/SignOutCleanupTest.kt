/*
 * Seeds preferences, an account and a contact row, then launches the app. It then invokes
 * SignOutUseCase from Koin and checks that the stored preference fields are back to their
 * defaults, the accounts and contacts tables are empty, and the root navigates to onboarding.
 * Contacts are written with raw SQL through Room's performSuspending, and count reads table sizes
 * the same way.
 */
package app.settings3

import android.os.Looper
import androidx.room.util.performSuspending
import app.settings.UserPreferencesRepository
import app.velmerix.ui.OnboardingRoute
import com.opera.velmerix.StandIns
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Currency2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign out: the app's sign-out wipes the wallet's local data (preferences, account, contacts) and the app starts over. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignOutCleanupTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    /**
     * Runs SELECT COUNT(*) on a read-only connection outside a transaction; table is spliced into
     * the SQL, so only this test's fixed table names are passed.
     */
    private suspend fun count(table: String): Long = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM $table").use { it.step(); it.getLong(0) }
    }

    @Test
    fun signOutClearsPreferencesAccountAndContacts() = runBlocking {
        StandIns().use { standIns ->
            standIns.pointTheAppAtThem().storeAccount()
            val preferences = koin.get<UserPreferencesRepository>()
            preferences.setStealthMode(true)
            preferences.setCurrency(Currency2.KES)
            // Writable connection inside a transaction; the six ? placeholders are bound 1 to 6
            // below, while avatar and thumbnail are NULL and name_middle is empty in the SQL text.
            performSuspending(database, false, true) { connection ->
                connection.prepare(
                    "INSERT INTO contacts (id, name, avatar, thumbnail, phone, last_used_at, name_first, name_middle, name_last) VALUES (?, ?, NULL, NULL, ?, ?, ?, '', ?)",
                ).use {
                    it.bindText(1, "c1"); it.bindText(2, "Ada Lovelace"); it.bindText(3, "+254700000002")
                    it.bindLong(4, 0); it.bindText(5, "Ada"); it.bindText(6, "Lovelace")
                    it.step()
                }
            }
            // Launched before sign-out, so the navigation change after it can be watched on
            // app.root.
            val app = standIns.launch()

            // What the settings screen's sign-out runs.
            koin.get<SignOutUseCase>()()

            // Reads the repository's underlying datastore, so the stored fields themselves are
            // checked: stealth_mode back to false and fiat_currency_code empty.
            val cleared = preferences.datastore.data.first()
            assertEquals(false, cleared.stealth_mode)
            assertEquals("", cleared.fiat_currency_code)
            assertEquals(0L, count("accounts"))
            assertEquals(0L, count("contacts"))
            // Without an account the root goes back through Splash to onboarding.
            repeat(200) { if (app.root.navController.value.active.configuration != OnboardingRoute.INSTANCE) app.wait(20) }
            assertEquals(OnboardingRoute.INSTANCE, app.root.navController.value.active.configuration)
        }
    }
}
