package web3

import app.wallet.signing.MessageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends callers of [awaitResponse] until their request is resolved.
 *
 * A request registered while no other one is pending has its [UiCallbackData] emitted on [activeRequest].
 */
class PendingRequestRegistry {

    /**
     * Keyed by request id; ids start at 1 and increase, so none repeat.
     */
    internal val requests = mutableMapOf<Long, PendingUiRequest>()

    private var nextId = 1L

    internal val activeRequest = MutableStateFlow<UiCallbackData?>(null)

    /**
     * Returns what the stored continuation is resumed with: true when the user approved.
     */
    suspend fun awaitResponse(request: MessageData): Boolean {
        return suspendCoroutine { cont ->
            val id = nextId++
            val data = UiCallbackData(request, id)

            requests[id] = PendingUiRequest(data, cont)

            // Only a request arriving while none is pending is emitted; later ones wait in the
            // map.
            if (requests.size == 1) {
                activeRequest.value = data
            }
        }
    }
}
