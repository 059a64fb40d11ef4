package app.push

import de.jensklingenberg.ktorfit.Response
import kotlinx.serialization.json.JsonObject

/** The push-service API that SendRequestAction routes each request to (PushApiClient implements it). */
interface PnsApi {
    suspend fun sendSecondary(params: JsonObject): Response<PnsResponse>

    suspend fun sendPrimary(params: JsonObject): Response<PnsResponse>
}
