/*
 * Round-trips FeatureFlags through kotlinx.serialization JSON. A remote kill switch is read,
 * absent keys fall back to the constructor defaults, and encoding writes only satoshiInvites for
 * the values given.
 */
package app.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagsTest {
    /**
     * The companion's serializer() is cast to KSerializer<FeatureFlags>, which is why the
     * unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = FeatureFlags.Companion.serializer() as KSerializer<FeatureFlags>

    @Test
    fun killSwitchIsReadFromTheRemoteValue() {
        val flags = Json.decodeFromString(serializer, """{"isAppDisabled":true}""")
        assertTrue(flags.isAppDisabled)
        assertFalse(flags.satoshiInvites)
    }

    @Test
    fun absentFlagsStayOff() {
        assertEquals(FeatureFlags(), Json.decodeFromString(serializer, "{}"))
    }

    @Test
    fun flagsThatAreOffAreNotWritten() {
        // Of the three constructor values, only satoshiInvites appears in the output JSON.
        assertEquals("""{"satoshiInvites":true}""", Json.encodeToString(serializer, FeatureFlags(2, true, true)))
    }
}
