/*
 * Sends one unary gRPC request through a Ktor HttpClient and decodes the single framed reply, in
 * the form Wire's GrpcCall expects. execute starts performCall as a Deferred in the given scope
 * and stores it in response, so cancel, isCanceled and isExecuted can inspect it. It then turns
 * every failure into an IOException. enqueue and executeBlocking both go through execute.
 * performCall posts a length-prefixed message, takes the gRPC status from the response headers,
 * then reads one length-prefixed message back.
 */
package app.rpc

import app.logging.BaseLogger
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStatus
import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.content.ChannelWriterContent
import io.ktor.util.flattenEntries
import io.ktor.utils.io.readByte
import io.ktor.utils.io.readFully
import io.ktor.utils.io.readInt
import io.ktor.utils.io.writeByte
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writeInt
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okio.Timeout

/**
 * Each instance's deferred work runs in scope, not in the caller's coroutine; a null logger turns
 * off all logging in this class.
 */
class KtorGrpcCall<S : Any, R : Any>(
    private val scope: CoroutineScope,
    private val httpClient: HttpClient,
    private val basePath: String,
    override val method: GrpcMethod<S, R>,
    private val logger: BaseLogger?
) : GrpcCall<S, R> {

    /**
     * Holds the job from the latest execute. cancel, isCanceled and isExecuted read it once
     * execute has run.
     */
    private lateinit var response: Deferred<Result<R>>
    /**
     * Each entry becomes an HTTP request header; set it before execute, because performCall reads
     * it while building the request.
     */
    override var requestMetadata: Map<String, String> = emptyMap()
    /**
     * Null until a response arrives; then holds the flattened response headers, where toMap keeps
     * the last value of a repeated name.
     */
    override var responseMetadata: Map<String, String>? = null
    override val timeout: Timeout = Timeout.NONE

    override fun cancel() {
        // The guard is needed because reading an unset lateinit property throws.
        if (::response.isInitialized) response.cancel()
    }

    /**
     * Copies only the constructor arguments, so the clone starts unexecuted with empty metadata.
     */
    override fun clone(): GrpcCall<S, R> = KtorGrpcCall(scope, httpClient, basePath, method, logger)

    override fun enqueue(request: S, callback: GrpcCall.Callback<S, R>) {
        scope.launch {
            try {
                val response = execute(request)
                callback.onSuccess(this@KtorGrpcCall, response)
            } catch (exception: IOException) {
                callback.onFailure(this@KtorGrpcCall, exception)
            }
        }
    }

    override suspend fun execute(request: S): R {
        // runCatching keeps a failure inside the Result, so the Deferred completes normally
        // instead of failing scope; each execute replaces the previous job.
        response = scope.async {
            runCatching { performCall(request) }
        }
        // An IOException is rethrown as is, and any other failure is wrapped in one, so callers
        // such as enqueue need to catch only IOException.
        return response.await().getOrElse { exception ->
            if (exception is IllegalStateException || exception is IllegalArgumentException) {
                logger?.error("Got an error while executing request: $request", exception)
            }
            throw exception as? IOException ?: IOException(
                "Got an error white executing request: $request", exception
            )
        }
    }

    /**
     * Blocks the calling thread until the Deferred started in scope completes.
     */
    override fun executeBlocking(request: S): R = runBlocking {
        execute(request)
    }

    override fun isCanceled() = ::response.isInitialized && response.isCancelled

    /**
     * True once execute has started, whether it is still running, has failed or was cancelled.
     */
    override fun isExecuted() = ::response.isInitialized

    private suspend fun performCall(request: S): R {
        val requestUrl = basePath + method.path
        val requestAdapter = method.requestAdapter
        val responseAdapter = method.responseAdapter

        val requestBuilder = HttpRequestBuilder().apply {
            url(requestUrl)
            // gRPC over HTTP/2 requires the te: trailers header.
            header("te", "trailers")
            accept(GrpcMediaTypes.grpcContentType)
            // Inside apply, requestMetadata resolves to this call's property, because the builder
            // has no member of that name.
            requestMetadata.forEach { (key, value) -> header(key, value) }
            setBody(
                ChannelWriterContent(
                    {
                        // gRPC frame: compression flag, message length, message bytes
                        val encoded = requestAdapter.encode(request)
                        // Flag 0 marks the message as uncompressed, and writeInt writes a 4-byte
                        // big-endian length. A 5-byte message is sent as 00 00 00 00 05 followed
                        // by its bytes.
                        writeByte(0)
                        writeInt(encoded.size)
                        writeFully(encoded)
                    },
                    GrpcMediaTypes.grpcContentType
                )
            )
            // Makes a non-2xx HTTP status throw, which execute then wraps.
            expectSuccess = true
            // Here method is the builder's member, not this call's GrpcMethod, because apply's
            // receiver takes precedence.
            method = HttpMethod.Post
        }
        val response = HttpStatement(requestBuilder, httpClient).execute()

        logger?.debug("gRPC --> ${response.request.url}")
        logger?.debug(request.toString())

        // Set before the status check, so metadata is available even when a GrpcException follows.
        responseMetadata = response.headers.flattenEntries().toMap()
        // Only headers are read; a missing or non-numeric grpc-status counts as OK, so "abc" gives
        // OK.
        val grpcStatus = response.headers["grpc-status"]?.toIntOrNull()?.let { GrpcStatus.get(it) }
            ?: GrpcStatus.OK
        logger?.debug("gRPC <-- ${response.request.url}")
        if (grpcStatus != GrpcStatus.OK) {
            val grpcMessage = response.headers["grpc-message"] ?: ""
            logger?.debug("grpc-status: ${grpcStatus.code}")
            if (grpcMessage.isNotBlank()) {
                logger?.debug("grpc-message: $grpcMessage")
            }
            throw GrpcException(grpcStatus, grpcMessage)
        }

        val channel = response.bodyAsChannel()
        // Only the first message is read; any later frames in the body are ignored.
        val next = channel.readByte()
        if (next.toInt() != 0) {
            throw IllegalArgumentException("Compression is not supported")
        }
        val messageLength = channel.readInt()
        // readInt is signed, so a prefix with the top bit set arrives negative and is rejected; a
        // zero length decodes an empty array.
        if (messageLength < 0) {
            throw IllegalArgumentException("Response body is empty")
        }
        val byteArray = ByteArray(messageLength)
        if (messageLength > 0) {
            channel.readFully(byteArray, 0, messageLength)
        }
        return responseAdapter.decode(byteArray).also {
            logger?.debug(it.toString())
        }
    }
}
