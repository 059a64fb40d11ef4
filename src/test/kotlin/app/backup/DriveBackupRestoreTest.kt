/*
 * Saves, reads, checks and removes a backup through the RemoteBackupStore that BackupStoreFactory
 * creates. DriveBackupRepository is pointed at a local DriveServer whose files the test inspects.
 * Each test gets a fresh server, and each step builds a fresh store, so every result comes from
 * the server's files. A DeveloperPreferences flag can make the store report a full Drive without
 * calling the server.
 */
package app.backup

import androidx.datastore.core.DataStore
import org.robolectric.RuntimeEnvironment
import app.account.sync.BackupAccount
import app.coroutines.DefaultDispatchers
import app.di2.ExceptionReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import drive.DriveServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velmerix.model.preferences.DeveloperPreferences

/** The backup goes to the Drive stand-in through the app's store and comes back from it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DriveBackupRestoreTest {
    /**
     * Created in start before each test and closed in stop after it.
     */
    private lateinit var drive: DriveServer
    private val account = BackupAccount("ada@example.com", "ada@example.com", "Ada", null)

    /**
     * Read-only preferences with one fixed value. full is the flag that makes saves report a full
     * Drive, and any write throws.
     */
    private fun developerPrefs(full: Boolean = false) = object : DataStore<DeveloperPreferences> {
        override val data: Flow<DeveloperPreferences> = flowOf(
            DeveloperPreferences(false, false, false, null, null, null, null, null, full, null, false, 60, false, ByteString.EMPTY)
        )
        override suspend fun updateData(transform: suspend (t: DeveloperPreferences) -> DeveloperPreferences) = error("read only")
    }

    private fun store(drive: DriveServer = this.drive, full: Boolean = false): RemoteBackupStore {
        // Set before the store is built, so the repository it creates talks to the given server.
        DriveBackupRepository.rootUrl = drive.rootUrl
        return BackupStoreFactory(
            RuntimeEnvironment.getApplication(),
            DefaultDispatchers(),
            ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() }),
            developerPrefs(full),
        ).createBackupStore(account)
    }

    @Before
    fun start() { drive = DriveServer() }

    @After
    fun stop() = drive.close()

    @Test
    fun aSavedBackupIsRestored() = runBlocking {
        val backup = Backup(mnemonic = "abandon ability able", phoneNumber = "+254700000001", timeStamp = 1_700_000_000_000L)
        assertEquals(Success(Unit), store().save(backup))
        // A second save replaces the file instead of adding one.
        val newer = backup.copy(timeStamp = 1_700_000_100_000L)
        assertEquals(Success(Unit), store().save(newer))
        assertEquals(listOf("backup"), drive.allFiles().map { it.name })

        assertEquals(Success(true), store().exists())
        // The read returns the newer backup, so the replacement kept the second save's timestamp.
        assertEquals(Success(newer), store().get())
    }

    @Test
    fun aMissingBackupIsNullAndNotFoundOnDelete() = runBlocking {
        assertEquals(Success(null), store().get())
        assertEquals(Success(false), store().exists())
        // remove reports false when there is no file to delete.
        assertEquals(Success(false), store().remove())
    }

    @Test
    fun aFullDriveIsAThrowableFailure() = runBlocking {
        // A quota too small for this backup makes the upload itself fail.
        DriveServer(quotaLimit = 10).use { small ->
            val result = store(small).save(Backup("abandon ability able", "+254700000001", 1L))
            assertTrue(result.toString(), result is ThrowableFailure)
        }
        // The developer switch reports a full Drive before any call is made.
        assertTrue(store(full = true).save(Backup("m", "p", 1L)) is ThrowableFailure)
        // The default server still holds no backup, so the flagged save wrote nothing.
        assertEquals(Success(false), store().exists())
    }
}
