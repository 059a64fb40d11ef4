/*
 * Writes a backup to BackupPrefsStore in encrypted form and reads it back through BackupStorage.
 * BackupDateComponent then shows the backup's phone number and formatted date. The encryptor only
 * reverses bytes, and the same instance both encrypts the test's data and serves BackupStorage, so
 * stored bytes decrypt back to the JSON. The second test writes a value that is not Base64
 * directly to the store and expects the read to succeed with no backup.
 */
package app.onboarding

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.account.sync.BackupAccount
import app.account.sync.JsonProvider
import app.backup.Backup
import app.coroutines.DefaultDispatchers
import app.datetime.AndroidDateFormatter
import app.locale.LocaleInfo
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import encryption.Encryptor
import java.io.File
import java.nio.file.Files
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A backup kept encrypted in the backup prefs store is read back, decrypted and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@OptIn(ExperimentalCoroutinesApi::class)
class BackupRestoreTest {
    /**
     * Each instance gets its own temporary directory, which each test deletes only when it passes.
     */
    private val dir: File = Files.createTempDirectory("backup").toFile()
    private val prefs = BackupPrefsStore(PreferenceDataStoreFactory.create { File(dir, "backup.preferences_pb") })

    // Reverses the bytes: enough to tell the stored form from the plain one.
    private val encryptor = object : Encryptor {
        override suspend fun encrypt(data: ByteArray): Result<ByteArray?> = Result.success(data.reversedArray())
        override suspend fun decrypt(data: ByteArray): Result<ByteArray> = Result.success(data.reversedArray())
    }
    private val storage = BackupStorage(EncryptorHolder(encryptor), prefs, JsonProvider(Json), DefaultDispatchers())
    private val account = BackupAccount(id = "42", email = "a@example.org", name = "A", profilePictureUri = null)
    private val backup = Backup(mnemonic = "one two three", phoneNumber = "+447700900123", timeStamp = 1_700_000_000_000L)

    @Test
    fun storedBackupIsRestoredWithItsAccountAndShownWithItsDate() = runBlocking {
        // An empty store reads as a success holding null, not as a failure.
        assertNull(storage.readDataStore().getOrThrow())
        // encrypt's Result holds a nullable array, hence the !!.
        val encrypted = encryptor.encrypt(backup.toJson().encodeToByteArray()).getOrThrow()!!
        // BackupWriter is used as the edit transform and writes both the encrypted bytes and the
        // account in one edit.
        prefs.edit(BackupWriter(encrypted, account, storage))

        val restored = storage.readDataStore().getOrThrow()!!
        assertEquals(backup, restored.backup)
        assertEquals(account, restored.backupAccount)

        // componentScope runs on the main dispatcher.
        Locale.setDefault(Locale.UK)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val component = BackupDateComponent(
            DefaultComponentContext(LifecycleRegistry()),
            storage,
            AndroidDateFormatter(RuntimeEnvironment.getApplication(), LocaleInfo()),
            object : ScreenCallbacks {
                override fun onPrimary() {}
                override fun onSecondary() {}
            },
        )
        // Waits up to about 2 s for the component's state to fill in, sleeping only while the
        // phone number is still empty.
        repeat(100) { if (component.state.value.phoneNumber.isEmpty()) Thread.sleep(20) }
        assertEquals(BackupData(phoneNumber = "+447700900123", backupDate = "14 Nov, 2023"), component.state.value)
        dir.deleteRecursively()
        Unit
    }

    @Test
    fun backupThatIsNotBase64CountsAsNoBackup() = runBlocking {
        // Writes directly, bypassing the encryptor; a single Base64 character carries only 6 bits
        // and cannot decode to even one byte.
        prefs.edit {
            it[BackupPrefsStore.BACKUP_KEY] = "A"
            // with(BackupPrefsStore) brings the writeBackupAccount extension into scope on the
            // mutable preferences.
            with(BackupPrefsStore) { it.writeBackupAccount(account, storage.backupAccountConverter) }
        }
        // The bad value yields success with null, not a failure, even though an account is stored.
        assertNull(storage.readBackup().getOrThrow())
        dir.deleteRecursively()
        Unit
    }
}
