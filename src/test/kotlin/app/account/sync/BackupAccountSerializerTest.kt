/*
 * Checks the kotlinx.serialization JSON form of BackupAccount. An account encodes to exactly the
 * shown text, with a null picture written as an explicit null, and decodes back equal. A document
 * without email is rejected.
 */
package app.account.sync

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BackupAccountSerializerTest {
    @Test
    fun accountSurvivesBackupRoundTrip() {
        val account = BackupAccount("42", "a@b.example", "Ann", null)
        val text = Json.encodeToString(BackupAccount.serializer(), account)
        assertEquals("""{"id":"42","email":"a@b.example","name":"Ann","profilePictureUri":null}""", text)
        assertEquals(account, Json.decodeFromString(BackupAccount.serializer(), text))
    }

    @Test
    fun backupWithoutEmailIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            // email has no default, so leaving it out throws MissingFieldException instead of
            // decoding.
            Json.decodeFromString(BackupAccount.serializer(), """{"id":"42","name":"Ann","profilePictureUri":null}""")
        }
    }
}
