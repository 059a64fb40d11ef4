/*
 * Exercises the app's Room database built in memory, with the two backup-account auto-migration
 * specs registered before build. One test writes accounts through AccountInserter and follows
 * AccountProvider's flow as rows are inserted, updated and deleted. The other test checks that
 * token upserts keep one row per account and currency. Each test gets a fresh database and
 * coroutine scope, and both are closed after it.
 */
package app.account.sync

import androidx.room.Room
import app.data.ByteValue
import app.store.Token
import currency.Token2
import currency.Token3
import java.math.BigInteger
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.Address2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Room database: an account goes in through AccountDao and comes back through AccountProvider. */
@RunWith(RobolectricTestRunner::class)
class AccountDatabaseTest {
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .build() as VelmeRixRoomDatabase_Impl
    /**
     * The provider collects on this scope. SupervisorJob keeps one failed child from cancelling
     * the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun close() {
        // The scope is cancelled first, so the provider's collectors stop before the database they
        // read is closed.
        scope.cancel()
        database.close()
    }

    private fun account(phone: String, status: RegistrationStatus) = Account2(
        secret = ByteValue(byteArrayOf(1, 2, 3)),
        address = Address2.fromHex("00000000000000000000000000000000000000ab"),
        phoneNumber = phone,
        registration = RegistrationState(status, 1_700_000_000_000L),
        backupAccount = BackupAccount("id-1", "user@example.com", "User", null),
    )

    @Test
    fun insertedAccountReadsBackAndIsTheProvidersAccount() = runBlocking {
        val dao = database.accountDao.value
        val provider = AccountProvider(scope, dao)
        // Before any insert the table is empty, so the provider's first value is null.
        assertNull(provider.accountFlow.first())

        val first = AccountInserter(dao).insert(account("+4915112345678", IdleStatus))
        val second = AccountInserter(dao).insert(account("+2348012345678", PendingRegistration("sub-7")))

        // The rows are sorted by id, so the comparison does not depend on the order getAccounts
        // returns them in.
        val stored = dao.getAccounts().sortedBy { it.id }
        assertEquals(listOf(first, second), stored)
        // The pending status and its "sub-7" value survive the round trip through the table.
        assertEquals(PendingRegistration("sub-7"), stored[1].registration.status)
        // The provider follows the table: the latest account is the one with the highest id.
        assertEquals(second, provider.accountFlow.first { it?.id == second.id })

        dao.updateAuthToken(second.id, "token-1")
        // first with a predicate skips the earlier values, whose authToken is null, and waits for
        // the emission after the update.
        assertEquals("token-1", provider.accountFlow.first { it?.authToken != null }!!.authToken)

        dao.deleteAll()
        // After deleteAll the table is empty and the provider goes back to null.
        assertTrue(dao.loadAccounts().isEmpty())
        assertNull(provider.accountFlow.first { it == null })
    }

    @Test
    fun tokenUpsertReplacesTheRowOfTheSameAccountAndCurrency() = runBlocking {
        val accountId = database.accountDao.value.insert(account("+4915112345678", IdleStatus))
        val tokens = database.tokenDao.value
        // These are two upserts for USDC on the same account, then one for CUSD. The second USDC
        // row replaces the first, which leaves two rows.
        tokens.upsertToken(Token(accountId, Token3(BigInteger.valueOf(5), Token2.USDC)))
        tokens.upsertToken(Token(accountId, Token3(BigInteger.valueOf(7), Token2.USDC)))
        tokens.upsertToken(Token(accountId, Token3(BigInteger.ONE, Token2.CUSD)))

        val all = tokens.observeAll().first()
        // Two rows remain, CUSD before USDC, in the order observeAll emits them.
        assertEquals(listOf(Token2.CUSD, Token2.USDC), all.map { it.money.currency })
        // The stored USDC amount is 7, from the later upsert, not 5.
        assertEquals(BigInteger.valueOf(7), tokens.observeByCurrency(Token2.USDC).first()!!.money.amount)
    }
}
