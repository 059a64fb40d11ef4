package app.analytics

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders

public abstract class OspSubmitter(
    private val url: String,
    private val user: String,
    private val client: HttpClient,
) : RampType {

    init {
        // An empty user would send an empty Authorization header, so construction fails instead.
        require(this.user.isNotEmpty()) { "No user provided for OSP submit" }
    }

    override suspend fun send(data: ByteArray): SendResult {
        val response = client.post(url) {
            setBody(data)
            headers {
                append(HttpHeaders.Authorization, user)
            }
        }
        // Only 201 counts as success. 401 gives SendFailure(false), and every other status gives
        // SendFailure(true).
        return when (response.status.value) {
            201 -> SendSuccess
            401 -> SendFailure(false)
            else -> SendFailure(true)
        }
    }
}
