/*
 * Posts raw event bytes to a fixed URL, with the user string as the Authorization header, and
 * turns the HTTP status into an UploadResult.
 */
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
) : Transport {

    init {
        // An empty user fails construction with IllegalArgumentException, so send never goes out
        // without an Authorization value.
        require(this.user.isNotEmpty()) { "No user provided for OSP submit" }
    }

    override suspend fun send(data: ByteArray): UploadResult {
        val response = client.post(url) {
            setBody(data)
            headers {
                append(HttpHeaders.Authorization, user)
            }
        }
        // Only 201 counts as success. 401 gives UploadFailure(false), and every other status gives
        // UploadFailure(true).
        return when (response.status.value) {
            201 -> UploadSuccess
            401 -> UploadFailure(false)
            else -> UploadFailure(true)
        }
    }
}
