/*
 * Exercises the stats upload path through the app's Koin objects against a local StatsServer.
 * StatsReporter.send maps the server's answer onto UploadSuccess, or onto UploadFailure with a
 * retry flag. EventSubmitter.submit turns the block's result or exception into a WorkResult and
 * runs the follow-up in each case shown.
 */
package app.analytics

import constraints.WorkResult
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stats.StatsServer

/** Upload rules, through the app's Koin objects: how the stats server's answer and a failed submit end the work. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StatsUploadTest {
    /**
     * The server's URL goes into the global STATS_SERVER_URL when the test instance is built,
     * before any test fetches the reporter.
     */
    private val server = StatsServer().also { STATS_SERVER_URL = it.baseUrl }
    private val koin = GlobalContext.get()

    @After
    fun stop() = server.close()

    @Test
    fun anAcceptedPayloadSucceedsA400IsFinalAndOtherFailuresAreRetried() = runBlocking {
        val transport = koin.get<StatsReporter>()
        val payload = byteArrayOf(0, 0, 0, 0x07, 0xF0.toByte(), 2, 4)
        assertEquals(UploadSuccess, transport.send(payload))
        val kept = server.payloads.single()
        // The server records the request path together with the schema id and the datum it read
        // from the body.
        assertEquals("/events" to 2032, kept.path to kept.schemaId)
        assertEquals(listOf<Byte>(2, 4), kept.datum.toList())

        // A body without the schema header is refused with 400: sending it again would not help.
        assertEquals(UploadFailure(false), transport.send(byteArrayOf(1, 2)))
        server.available = false
        // With the server unavailable, the same payload that succeeded before now fails as
        // retriable.
        assertEquals(UploadFailure(true), transport.send(payload))
    }

    @Test
    fun aThrowingSubmitEndsInFailureAndTheFollowUpRunsEitherWay() = runBlocking {
        val submitter = koin.get<EventSubmitter>()
        var followUps = 0
        assertEquals(WorkResult.Retry, submitter.submit({ WorkResult.Retry }) { followUps++ })
        assertEquals(WorkResult.Failure, submitter.submit({ throw IOException("no route") }) { followUps++ })
        assertEquals(WorkResult.Failure, submitter.submit({ error("bad payload") }) { followUps++ })
        // Three submits give three follow-ups: one submit returns Retry, one throws an IOException
        // and one throws the IllegalStateException from error.
        assertEquals(3, followUps)
    }
}
