/*
 * Checks PnsMessageParser, which maps a push's data map to a RemotePns or null. The id comes from
 * _lpu, _lpv or _lpm, and title and lp_message fill the title and message. The URL field of the
 * JSON in _lpx becomes an "Open URL" action, except for _lpv messages, and unparseable _lpx drops
 * only the action. A map with no title, or with no id key, yields null.
 */
package app.messaging

import app.di2.ExceptionReporter
import app.notification.OffChainUpdate2
import app.notification.PushMessageAction
import app.notification.RemotePns
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: the malformed-action path logs through android.util.Log.
@RunWith(RobolectricTestRunner::class)
class PnsMessageParserTest {
    /**
     * The reporter gets Crashlytics lazily, so the instance is fetched only when something is
     * reported.
     */
    private val parser = PnsMessageParser(Json, ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() }))

    @Test
    fun campaignPayloadWithUrlBecomesRemotePnsWithItsAction() = runBlocking {
        val pns = parser.parse(
            mapOf(
                "title" to "Weekend bonus",
                "lp_message" to "Top up today",
                "_lpu" to "https://example.invalid/promo",
                "lp_imageUrl" to "https://example.invalid/a.png",
                "_lpx" to """{"URL":"https://example.invalid/open"}""",
            )
        ) as RemotePns
        // With _lpu present, its URL is also the message id.
        assertEquals("https://example.invalid/promo", pns.id)
        assertEquals("Weekend bonus", pns.title)
        assertEquals("Top up today", pns.message)
        assertEquals("https://example.invalid/a.png", pns.imageUrl)
        // The label "Open URL" is fixed; only the target comes from _lpx.
        assertEquals(PushMessageAction("Open URL", "https://example.invalid/open"), pns.action)
    }

    @Test
    fun valueMessagesIgnoreTheActionAndMalformedActionsDropOnlyTheAction() = runBlocking {
        val byValue = parser.parse(
            mapOf("title" to "t", "lp_message" to "m", "_lpv" to "v1", "_lpx" to """{"URL":"u"}""")
        ) as RemotePns
        assertEquals("v1", byValue.id)
        assertNull(byValue.action)

        val malformed = parser.parse(
            mapOf("title" to "t", "lp_message" to "m", "_lpm" to "m1", "_lpx" to "{not json")
        ) as RemotePns
        assertEquals("m1", malformed.id)
        assertNull(malformed.action)
    }

    @Test
    fun payloadWithoutTitleOrIdIsLeftToTheOtherParsers() = runBlocking {
        // A title is required, so a map with an id but no title yields null.
        assertNull(parser.parse(mapOf("lp_message" to "m", "_lpv" to "v")))
        // An id key is also required, so title and message alone yield null.
        assertNull(parser.parse(mapOf("title" to "t", "lp_message" to "m")))
        // An off-chain (ramp) update is read by its own parser.
        assertEquals(
            OffChainUpdate2("a1", "Cash added", "Your deposit arrived"),
            NotificationParserImpl().parse(mapOf("activity_id" to "a1", "title" to "Cash added", "message" to "Your deposit arrived"))
        )
    }
}
