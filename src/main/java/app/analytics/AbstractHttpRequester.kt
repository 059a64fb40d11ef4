/*
 * Uploads a byte payload by HTTP POST and turns the response status into an upload result that
 * says whether a retry makes sense.
 */
package app.analytics

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess

abstract class AbstractHttpRequester(
    private val baseUrl: String,
    private val client: HttpClient,
) : Transport {

    override suspend fun send(bytes: ByteArray): UploadResult {
        // The request goes to STATS_SERVER_URL with baseUrl appended as path segments, so each
        // subclass picks its endpoint through the baseUrl it passes in.
        val response = client.post(STATS_SERVER_URL) {
            url { appendPathSegments(baseUrl) }
            setBody(bytes)
        }

        return if (response.status.isSuccess()) {
            UploadSuccess
        } else {
            // A 400 response is not worth retrying
            if (response.status.value == 400) {
                UploadFailure(false)
            } else {
                UploadFailure(true)
            }
        }
    }

}
