package app.settings3

import androidx.room.Room
import androidx.room.util.performSuspending
import app.account.sync.Account2
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.appdata.StoreDataFlow
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.Address2
import app.settings.UserPreferencesProto
import app.settings.UserPreferencesRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J56 sign out: the wallet's local data (preferences, account, contacts) is wiped. */
@RunWith(RobolectricTestRunner::class)
class SignOutCleanupTest {
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .build() as VelmeRixRoomDatabase_Impl

    @After
    fun close() = database.close()

    private suspend fun count(table: String): Long = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM $table").use { it.step(); it.getLong(0) }
    }

    @Test
    fun signOutClearsPreferencesAccountAndContacts() = runBlocking {
        val preferences = UserPreferencesRepository(StoreDataFlow(UserPreferencesProto(stealth_mode = true, fiat_currency_code = "KES")))
        database.accountDao.value.insert(
            Account2(
                secret = ByteValue(byteArrayOf(1)),
                address = Address2.fromHex("00000000000000000000000000000000000000a1"),
                phoneNumber = "+254700000001",
                registration = RegistrationState(IdleStatus, 1_700_000_000_000L),
                backupAccount = BackupAccount.EMPTY,
            ),
        )
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT INTO contacts (id, name, avatar, thumbnail, phone, last_used_at, name_first, name_middle, name_last) VALUES (?, ?, NULL, NULL, ?, ?, ?, '', ?)",
            ).use {
                it.bindText(1, "c1"); it.bindText(2, "Ada Lovelace"); it.bindText(3, "+254700000002")
                it.bindLong(4, 0); it.bindText(5, "Ada"); it.bindText(6, "Lovelace")
                it.step()
            }
        }
        assertEquals(1L, count("contacts"))

        InitSyncCoroutine(
            SettingsDependencies(CoroutineScope(Dispatchers.Unconfined), DefaultDispatchers(), preferences, database.accountDao.value, database.contactsDao.value),
        ).run()

        val cleared = preferences.datastore.data.first()
        assertEquals(false, cleared.stealth_mode)
        assertEquals("", cleared.fiat_currency_code)
        assertEquals(0L, count("accounts"))
        assertEquals(0L, count("contacts"))
    }
}
