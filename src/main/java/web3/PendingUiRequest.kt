/*
 * Couples the UI data of one pending request with the continuation that receives its Boolean
 * result. The equality, hash and string overrides all use both fields, so the class behaves like a
 * data class without being declared as one.
 */
package web3

import kotlin.coroutines.Continuation

internal class PendingUiRequest(
    val callbackData: UiCallbackData,
    val continuation: Continuation<Boolean>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingUiRequest) return false

        if (callbackData != other.callbackData) return false
        if (continuation != other.continuation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = callbackData.hashCode()
        result = 31 * result + continuation.hashCode()
        return result
    }

    override fun toString(): String {
        return "PendingUiRequest(callbackData=$callbackData, continuation=$continuation)"
    }
}
