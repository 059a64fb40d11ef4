/*
 * Fetches one queue's status through the repository's API and returns it as a Result. A
 * non-success HTTP response or a null body becomes a failure.
 */
package app.queue

import app.concurrent.toHttpError
import kotlin.coroutines.cancellation.CancellationException

class FetchStatusCoroutine(
    private val repository: QueueRepository,
    private val queueId: String,
) {
    /**
     * runCatching would also catch CancellationException, so onFailure rethrows it to let
     * cancellation propagate.
     */
    suspend operator fun invoke(): Result<QueueStatus> = runCatching {
        val api = repository.apiProvider.provideApi()
        val response = api.getStatus(queueId)
        if (response.isSuccessful) {
            requireNotNull(response.body())
        } else {
            throw response.toHttpError()
        }
    }.onFailure { if (it is CancellationException) throw it }
}
