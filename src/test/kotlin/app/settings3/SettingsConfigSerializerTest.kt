/*
 * Round-trips settings stack configurations through SettingsConfigSerializer with
 * kotlinx.serialization's default Json: a BackupConfig with arguments and the AboutConfig object
 * must both decode equal to what was encoded.
 */
package app.settings3

import backup.BackupArgs
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The settings stack is saved and restored through SettingsConfigSerializer under the fixed type names. */
class SettingsConfigSerializerTest {
    private val serializer = SettingsConfigSerializer.serializer()

    @Test
    fun backupKeepsItsArgsAndObjectsComeBackEqual() {
        val backup = BackupConfig(BackupArgs("user@mail.example", null))
        val encoded = Json.encodeToString(serializer, backup)
        // The encoded JSON must carry this exact type string; the encoded text itself is the
        // failure message.
        assertTrue(encoded, encoded.contains("\"type\":\"com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Backup\""))
        assertEquals(backup, Json.decodeFromString(serializer, encoded))

        val about = Json.encodeToString(serializer, AboutConfig.INSTANCE)
        assertEquals(AboutConfig.INSTANCE, Json.decodeFromString(serializer, about))
    }
}
