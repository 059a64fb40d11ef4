package app.analytics

/** Sends one encoded stats payload (header and Avro datum) to the stats server. */
interface Transport {
    suspend fun send(bytes: ByteArray): UploadResult
}

/** How a stats upload ended. */
sealed interface UploadResult

/** The server took the payload. */
object UploadSuccess : UploadResult

/** The server refused or failed; [retryable] is false for a 400 answer. */
data class UploadFailure(val retryable: Boolean) : UploadResult
