// Stand-in for cloud (Drive v3 REST) backup storage: files list/create/update/get(alt=media)/delete and about, on 127.0.0.1, kept per bearer token in memory.
package drive

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Answers the calls the Drive client makes for the backup files: a file that was uploaded is
 * listed, found by name and downloaded with the bytes that were sent; deleted files are gone;
 * the storage quota counts what each account stored. Uploads use the client's resumable protocol.
 */
class DriveServer(@Volatile var quotaLimit: Long = 15L * 1024 * 1024 * 1024) : AutoCloseable {

    class StoredFile(val id: String, var name: String, val parents: List<String>, var content: ByteArray, val created: Instant, var modified: Instant)

    private class Session(val account: String, val fileId: String?, val name: String?, val parents: List<String>)

    private val files = ConcurrentHashMap<String, MutableMap<String, StoredFile>>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                try {
                    handle(it)
                } catch (e: Exception) {
                    error(it, 500, "backendError", e.toString())
                }
            }
        }
        server.start()
    }

    /** The root URL to give the Drive client (ends with "/"). */
    val rootUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** The files every account holds. */
    fun allFiles(): List<StoredFile> = files.values.flatMap { it.values }

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        // Any non-empty bearer token is accepted and names its own file store, unlike Drive, which
        // checks the token with Google's OAuth servers and rejects an unknown one with 401.
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) return error(ex, 401, "authError", "Login Required")
        val store = files.getOrPut(token) { ConcurrentHashMap() }
        val path = ex.requestURI.rawPath
        val query = parseQuery(ex.requestURI.rawQuery)
        val method = ex.requestHeaders.getFirst("X-HTTP-Method-Override") ?: ex.requestMethod
        val body = ex.requestBody.let { if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(it) else it }.readBytes()
        val uploadId = query["upload_id"]
        when {
            // A request carrying upload_id finishes the session with its whole body at once,
            // whatever its method. Drive also takes the bytes in chunks, answering 308 until the
            // last one arrives.
            uploadId != null -> finishUpload(ex, store, uploadId, body)
            path == "/upload/drive/v3/files" && method == "POST" ->
                startUpload(ex, token, null, body)
            path.startsWith("/upload/drive/v3/files/") && method == "PATCH" ->
                startUpload(ex, token, path.removePrefix("/upload/drive/v3/files/"), body)
            path == "/drive/v3/files" && method == "GET" -> list(ex, store, query)
            path.startsWith("/drive/v3/files/") && method == "GET" -> {
                val file = store[path.removePrefix("/drive/v3/files/")] ?: return error(ex, 404, "notFound", "File not found")
                if (query["alt"] == "media") {
                    if (file.content.isNotEmpty()) ex.responseHeaders.add("Content-Range", "bytes 0-${file.content.size - 1}/${file.content.size}")
                    send(ex, 200, file.content, "application/octet-stream")
                } else json(ex, 200, fileJson(file))
            }
            path.startsWith("/drive/v3/files/") && method == "DELETE" -> {
                store.remove(path.removePrefix("/drive/v3/files/")) ?: return error(ex, 404, "notFound", "File not found")
                ex.sendResponseHeaders(204, -1)
            }
            path == "/drive/v3/about" && method == "GET" -> {
                val usage = store.values.sumOf { it.content.size.toLong() }
                json(ex, 200, """{"storageQuota":{"limit":"$quotaLimit","usage":"$usage"}}""")
            }
            else -> error(ex, 404, "notFound", "$method $path")
        }
    }

    private fun startUpload(ex: HttpExchange, token: String, fileId: String?, body: ByteArray) {
        val meta = if (body.isEmpty()) emptyMap() else parseMeta(String(body))
        if (fileId != null && files[token]?.containsKey(fileId) != true) return error(ex, 404, "notFound", "File not found")
        val id = UUID.randomUUID().toString()
        sessions[id] = Session(token, fileId, meta["name"] as String?, (meta["parents"] as List<*>?)?.map { it.toString() }.orEmpty())
        val base = ex.requestURI.rawPath
        ex.responseHeaders.add("Location", "${rootUrl.removeSuffix("/")}$base?uploadType=resumable&upload_id=$id")
        send(ex, 200, ByteArray(0), "application/json")
    }

    private fun finishUpload(ex: HttpExchange, store: MutableMap<String, StoredFile>, uploadId: String, body: ByteArray) {
        val session = sessions.remove(uploadId) ?: return error(ex, 404, "notFound", "Upload session not found")
        val used = store.values.filter { it.id != session.fileId }.sumOf { it.content.size.toLong() }
        if (used + body.size > quotaLimit) return error(ex, 403, "storageQuotaExceeded", "The user's Drive storage quota has been exceeded.")
        val now = Instant.now()
        val file = if (session.fileId != null) {
            store.getValue(session.fileId).also { f -> f.content = body; f.modified = now; session.name?.let { f.name = it } }
        } else {
            StoredFile(UUID.randomUUID().toString(), session.name ?: "Untitled", session.parents, body, now, now).also { store[it.id] = it }
        }
        json(ex, 200, fileJson(file))
    }

    private fun list(ex: HttpExchange, store: Map<String, StoredFile>, query: Map<String, String>) {
        val space = query["spaces"]
        // Of the q query only a name = '...' term is read, and every other term is ignored. Drive
        // evaluates its whole query language (and, or, trashed, mimeType and more).
        val name = query["q"]?.let { q ->
            Regex("""name\s*=\s*'((?:\\.|[^'\\])*)'""").find(q)?.groupValues?.get(1)?.replace(Regex("""\\(.)"""), "$1")
        }
        val matches = store.values
            .filter { space == null || (space == "appDataFolder") == ("appDataFolder" in it.parents) }
            .filter { name == null || it.name == name }
            .sortedBy { it.created }
        // All matches come back in one page with every field, and pageSize, pageToken and fields
        // are ignored. Drive honours them with nextPageToken and partial responses.
        json(ex, 200, """{"files":[${matches.joinToString(",") { fileJson(it) }}]}""")
    }

    private fun fileJson(f: StoredFile) =
        """{"kind":"drive#file","id":"${f.id}","name":${quote(f.name)},"parents":[${f.parents.joinToString(",") { quote(it) }}],""" +
            """"createdTime":"${f.created}","modifiedTime":"${f.modified}","size":"${f.content.size}"}"""

    private fun quote(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

    private fun parseMeta(text: String): Map<String, Any?> {
        val meta = kotlinx.serialization.json.Json.parseToJsonElement(text) as kotlinx.serialization.json.JsonObject
        return mapOf(
            "name" to (meta["name"] as? kotlinx.serialization.json.JsonPrimitive)?.content,
            "parents" to (meta["parents"] as? kotlinx.serialization.json.JsonArray)?.map { (it as kotlinx.serialization.json.JsonPrimitive).content },
        )
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun error(ex: HttpExchange, code: Int, reason: String, message: String) =
        json(ex, code, """{"error":{"code":$code,"message":${quote(message)},"errors":[{"domain":"global","reason":"$reason","message":${quote(message)}}]}}""")

    private fun json(ex: HttpExchange, code: Int, text: String) = send(ex, code, text.toByteArray(), "application/json; charset=UTF-8")

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }
}
