package app.velmerix.ui

import app.home.HomeTab
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class MainConfigSerializerTest {
    private val json = Json

    @Test
    fun homeTabIsLeftOutAndReadBackAsHome() {
        assertEquals("{}", json.encodeToString(Main.serializer(), Main()))
        assertEquals(Main(HomeTab.Home), json.decodeFromString(Main.serializer(), "{}"))
    }

    @Test
    fun discoverTabRoundTrips() {
        val encoded = json.encodeToString(Main.serializer(), Main(HomeTab.Discover))
        assertEquals("{\"tab\":\"Discover\"}", encoded)
        assertEquals(Main(HomeTab.Discover), json.decodeFromString(Main.serializer(), encoded))
    }
}
