/*
 * Runs one queue submission through QueueRequestCoroutine inside runSuspendCatching, so an
 * exception thrown by the request comes back as a failed Result instead of propagating.
 */
package app.queue

import app.util5.runSuspendCatching
import devmode.phone.AuthToken

class QueueSubmitCoroutine(
    private val repository: QueueRepository,
    private val serverUrl: String,
    private val chatId: String,
    private val token: AuthToken?,
    private val language: String,
) {
    suspend operator fun invoke(): Result<QueueResponse> = runSuspendCatching(false) {
        QueueRequestCoroutine(
            repository = repository,
            serverUrl = serverUrl,
            chatId = chatId,
            token = token,
            language = language,
        ).invoke()
    }
}
