/*
 * Checks that ErrorSerializer round-trips an ErrorConfig through JSON under a fixed serial name,
 * and that its args field is required.
 */
package app.velmerix.ui

import app.compose.buttons.ErrorArgs
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorConfigSerializerTest {
    @Test
    fun errorConfigSurvivesRoundTrip() {
        val config = ErrorConfig(ErrorArgs("boom", null))
        val text = Json.encodeToString(ErrorSerializer, config)
        // args is written as a named field.
        assertTrue(text.contains("\"args\""))
        assertEquals(config, Json.decodeFromString(ErrorSerializer, text))
        assertEquals("com.opera.velmerix.ui.RootComponent.Config.Error", ErrorSerializer.descriptor.serialName)
    }

    @Test(expected = MissingFieldException::class)
    fun missingArgsIsRejected() {
        // An object without args cannot be decoded.
        Json.decodeFromString(ErrorSerializer, "{}")
    }
}
