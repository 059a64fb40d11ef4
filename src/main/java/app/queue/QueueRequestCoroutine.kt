/*
 * Holds the values for one queue submit and forwards them unchanged to QueueRepository.callApi,
 * which throws on failure.
 */
package app.queue

import devmode.phone.AuthToken

class QueueRequestCoroutine(
    private val repository: QueueRepository,
    private val serverUrl: String,
    private val chatId: String,
    private val token: AuthToken?,
    private val language: String,
) {
    suspend operator fun invoke(): QueueResponse = repository.callApi(serverUrl, chatId, token, language)
}
