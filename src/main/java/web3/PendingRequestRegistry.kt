package web3

import app.wallet.signing.MessageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends callers of [awaitResponse] until their request is resolved.
 *
 * A request registered while no other one is pending has its [UiCallbackData] emitted on [activeRequest].
 */
internal class PendingRequestRegistry {

    /**
     * Keyed by request id; ids start at 1 and increase, so none repeat.
     */
    private val pending = mutableMapOf<Long, PendingUiRequest>()

    private var nextId = 1L

    private val _activeRequest = MutableStateFlow<UiCallbackData?>(null)
    val activeRequest: StateFlow<UiCallbackData?> = _activeRequest.asStateFlow()

    /**
     * Returns whatever the stored continuation is resumed with, which may be null.
     */
    suspend fun awaitResponse(request: MessageData): Either? {
        return suspendCoroutine { cont ->
            val id = nextId++
            val data = UiCallbackData(
                request = request,
                id = id
            )

            pending[id] = PendingUiRequest(data, cont)

            // Only a request arriving while none is pending is emitted; later ones wait in the
            // map.
            if (pending.size == 1) {
                _activeRequest.value = data
            }
        }
    }
}
