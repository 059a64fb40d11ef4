/*
 * Posts a gzip-compressed JSON body over HttpURLConnection and turns the reply into a
 * BackendResponse; it also passes a finished token task on to a TokenRefreshManager. The single
 * owner object is cast differently in each entry point. send treats it as a BackendConfig, which
 * supplies the read timeout and the encoder. onComplete treats it as a TokenRefreshManager, so
 * each instance suits only one of the two methods.
 */
package app.messaging

import android.util.Log
import cct.BackendConfig
import cct.BackendResponse
import cct.HttpRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import encoding.EncodingException
import jsonencoder.JsonEncoder
import jsonencoder.JsonEncoderConfig
import logging.Logging
import logrequest.BackendRequest
import logrequest.ResponseParser
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Holds either the transport backend (for [send]) or the [TokenRefreshManager] (for [onComplete]).
 */
class CctHttpTransport(private val owner: Any) : OnCompleteListener<String> {

    @Throws(IOException::class)
    fun send(request: HttpRequest): BackendResponse {
        // This cast throws ClassCastException when the instance was built around a
        // TokenRefreshManager instead of a BackendConfig.
        val backend = owner as BackendConfig
        val tag = Logging.tag("CctTransportBackend")
        val loggable = Log.isLoggable(tag, Log.INFO)
        val url = request.url as URL
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so 301, 302 and 307 reach the check below and are returned
        // with their Location URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the gzip stream at the end of its use block writes the gzip trailer before
            // the connection output closes, and the response code is read only after this whole
            // block ends.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.dataEncoder
                    val body = request.body as BackendRequest
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.config as JsonEncoderConfig
                    val encoder = JsonEncoder(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    encoder.encode(body)
                    encoder.finish()
                    encoder.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // Connection and DNS failures become a synthetic 500 with zero wait, while
            // EncodingException and any other IOException become a 400; in these cases no response
            // is read.
            Logging.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return BackendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return BackendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return BackendResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return BackendResponse(400, null, 0L)
        }

        val responseCode = connection.responseCode
        val statusTag = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        Logging.debug(
            connection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        // For example, 307 skips this branch and returns its Location, 404 returns at once with a
        // null URL and zero wait, and only 200 reads the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return BackendResponse(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // The parsed body supplies only its next-request wait time, and the redirect
                    // URL stays null on this path.
                    val nextRequestWaitMillis =
                        ResponseParser.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    BackendResponse(responseCode, null, nextRequestWaitMillis)
                }
            }
        }
        val headerField = connection.getHeaderField("Location")
        // Redirect responses carry the Location header as the new URL, with zero wait.
        return BackendResponse(responseCode, URL(headerField), 0L)
    }

    override fun onComplete(task: Task<String>) {
        // Failed token tasks are dropped without logging, so listeners only ever receive tokens
        // from successful tasks.
        if (!task.isSuccessful) {
            return
        }
        val token: String = task.result
        // This is only valid when the owner is the TokenRefreshManager that registered this
        // listener in its start method.
        val manager = owner as TokenRefreshManager
        manager.onNewToken(token)
    }
}
