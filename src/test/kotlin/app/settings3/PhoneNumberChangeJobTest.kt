/*
 * Drives PhoneNumberFinalizer from the app's Koin graph against the AccountDao it also gets from
 * Koin. One account is stored, and the finalizer's update must replace both its phone number and
 * its registration in the single loaded row. Then a second account is inserted, and the same call
 * must throw IllegalStateException. Order matters here: the refusal check needs the first account
 * to still be stored, so that two rows exist when the second update runs.
 */
package app.settings3

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountDao
import app.account.sync.AccountInserter
import app.account.sync.BackupAccount
import app.account.sync.CompletedStatus
import app.account.sync.PendingRegistration
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.fees.Address2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Change the phone number, its last step as the app's Koin builds it: the stored account takes the new number's registration; a second account is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PhoneNumberChangeJobTest {
    /**
     * Declared before the koin field, so the main looper's queued tasks have run before
     * GlobalContext is read.
     */
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()

    private fun account(phone: String) = Account2(
        secret = ByteValue(byteArrayOf(1, 2, 3)),
        address = Address2.fromHex("00000000000000000000000000000000000000ab"),
        phoneNumber = phone,
        registration = RegistrationState(CompletedStatus, 1_700_000_000_000L),
        backupAccount = BackupAccount("id-1", "user@example.com", "User", null),
    )

    @Test
    fun theAccountTakesTheNewNumbersRegistration() = runBlocking {
        val dao = koin.get<AccountDao>()
        AccountInserter(dao).insert(account("+4915112345678"))

        // The new registration has its own pending id and time, so the equality checks below show
        // that both fields were replaced, not only the number.
        koin.get<PhoneNumberFinalizer>().updatePhoneNumber("+4915187654321", RegistrationState(PendingRegistration("sub-9"), 1_800_000_000_000L))

        val stored = dao.loadAccounts().single()
        assertEquals("+4915187654321", stored.phoneNumber)
        assertEquals(RegistrationState(PendingRegistration("sub-9"), 1_800_000_000_000L), stored.registration)

        AccountInserter(dao).insert(account("+2348012345678"))
        // With two accounts stored, the update must fail with IllegalStateException; runCatching
        // turns the throw into a value so its type can be checked.
        assertTrue(runCatching { koin.get<PhoneNumberFinalizer>().updatePhoneNumber("+4915100000000", RegistrationState.unknown) }.exceptionOrNull() is IllegalStateException)
    }
}
