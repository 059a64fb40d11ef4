package app.net.call

import io.ktor.utils.io.discard
import kotlinx.coroutines.CoroutineScope
import responses.LeanplumResponse

// Runs the handler, then drains any unread body; failures of either step are ignored.
suspend fun CoroutineScope.ResponseBodyCoroutine(origin: LeanplumResponse, block: suspend (LeanplumResponse) -> Unit) {
    runCatching { block(origin) }
    // Content is read after the handler runs, so whatever it left unread is drained.
    val responseBody = origin.content
    if (responseBody.isClosedForRead) {
        return
    }
    // Long.MAX_VALUE discards everything left until the channel ends.
    runCatching { responseBody.discard(Long.MAX_VALUE) }
}
