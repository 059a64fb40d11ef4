package app.queue

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response

/** The registration queue backend: phone-number lookups, queue submissions and their status. */
interface QueueApi {
    suspend fun lookupIdentifier(identifier: String): Response<LookupIdentifierResponse>

    suspend fun submit(body: QueueBody): Response<QueueResponse>

    suspend fun getStatus(identifier: String): Response<QueueStatus>
}

fun Ktorfit.createQueueApi(): QueueApi = KtorfitApi(this)
