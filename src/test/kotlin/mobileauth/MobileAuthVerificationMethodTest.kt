/*
 * Decodes and encodes MobileAuthVerificationMethod with kotlinx JSON. Name and type are required,
 * the third field defaults to null, and codeLength defaults to 6.
 */
package mobileauth

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The verification channels the backend offers. */
class MobileAuthVerificationMethodTest {
    @Test
    fun methodWithoutOptionalFieldsGetsSixDigitCodes() {
        val method = Json.decodeFromString(
            MobileAuthVerificationMethod.serializer(),
            """{"name":"WhatsApp","type":"WHATSAPP_TOP_UP"}""",
        )
        assertEquals(MobileAuthVerificationMethod("WhatsApp", MobileAuthVerificationType.WHATSAPP_TOP_UP, null, 6), method)
        // Default values are not written when encoding, so the encoded text is the same as the
        // input.
        assertEquals("""{"name":"WhatsApp","type":"WHATSAPP_TOP_UP"}""", Json.encodeToString(MobileAuthVerificationMethod.serializer(), method))
    }

    @Test
    fun methodWithoutTypeIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            // codeLength is present but type is missing, so decoding fails.
            Json.decodeFromString(MobileAuthVerificationMethod.serializer(), """{"name":"SMS","codeLength":4}""")
        }
    }
}
