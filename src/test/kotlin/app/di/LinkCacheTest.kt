/*
 * Feeds 25 short-to-long link pairs through BridgeController.update into DynamicLinkCacheData. It
 * checks that 20 entries remain with the earliest evicted, then round-trips the cache through
 * DynamicLinkCacheSerializer.
 */
package app.di

import app.dispatch.DeepLink
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LinkCacheTest {

    @Test
    fun cacheStaysBelowTwentyLinksDroppingTheOldest() {
        var data = DynamicLinkCacheData(links = LinkedHashMap())
        for (i in 0 until 25) {
            data = BridgeController(DeepLink("https://short.example/$i"), DeepLink("https://go.example/$i")).update(data)
        }

        // 25 inserts minus the five oldest, short links 0 to 4, leave 20 entries.
        assertEquals(20, data.links.size)
        assertFalse(data.links.containsKey("https://short.example/0"))
        assertEquals("https://go.example/24", data.links["https://short.example/24"])

        // The cache is stored as JSON and reads back the same.
        val json = Json.encodeToString(DynamicLinkCacheSerializer, data)
        assertEquals(data, Json.decodeFromString(DynamicLinkCacheSerializer, json))
    }
}
