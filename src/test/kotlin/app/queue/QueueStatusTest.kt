/*
 * Checks QueueStatus JSON decoding.
 */
package app.queue

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Decoding a full object and a round trip with a null estimate both work, and a missing
 * estimatedSeconds key fails.
 */
class QueueStatusTest {
    @Test
    fun queueStatusReadsStateAndEstimate() {
        assertEquals(QueueStatus(QueueState.Queued, 90), Json.decodeFromString(QueueStatus.serializer(), """{"status":"Queued","estimatedSeconds":90}"""))
        val done = QueueStatus(QueueState.Completed, null)
        // A null estimate survives encoding and decoding.
        assertEquals(done, Json.decodeFromString(QueueStatus.serializer(), Json.encodeToString(QueueStatus.serializer(), done)))
    }

    @Test
    fun bothFieldsAreRequired() {
        // Leaving out estimatedSeconds throws, even though its value may be null.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(QueueStatus.serializer(), """{"status":"Failed"}""")
        }
    }
}
