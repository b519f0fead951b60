// Stands for Google Drive (the REST API v2 that com.google.api.services.drive.Drive calls, rootUrl
// https://www.googleapis.com/) for Program 2's Drive sync (SyncGoogleDriveWorker): an in-memory server on this machine
// (JDK HttpServer on 127.0.0.1) doing the work of the endpoints the worker calls: about.get, files.list with the q
// terms it writes (title =, mimeType = / !=, 'id' in parents, trashed = false, fullText contains), files.insert
// (metadata, or metadata with content as the client's multipart upload), files.get (metadata, alt=media the content),
// files.update, files.trash and children.list. Each account's files are its own, reached by its OAuth bearer token;
// accounts and their tokens are Google's, here addAccount stands for that. Point the worker at it with the system
// property drive.api.url = url.
package net.pelrelin.driveserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import okhttp3.MultipartReader
import okio.Buffer

class DriveServer : AutoCloseable {
    class DriveFile(val id: String, var title: String, var mimeType: String, var parents: List<String>) {
        var content: ByteArray? = null
        var trashed = false
        var modified = Date()
    }

    class Account(val email: String) {
        val token: String = UUID.randomUUID().toString()
        val files: MutableMap<String, DriveFile> = ConcurrentHashMap()
        val rootId = "root-" + UUID.randomUUID()
    }

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val gson = Gson()

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    /** A Google account: its Drive, by e-mail. */
    fun addAccount(email: String): Account = accounts.getOrPut(email.lowercase()) { Account(email.lowercase()) }

    fun start(): DriveServer {
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        return this
    }

    override fun close() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val token = ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ").trim()
        val account = accounts.values.firstOrNull { it.token == token } ?: return error(ex, 401, "authError", "Invalid Credentials")
        val upload = ex.requestURI.path.startsWith("/upload/")
        val path = ex.requestURI.path.removePrefix("/upload").removePrefix("/drive/v2/").trimEnd('/').split('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        // Ids are looked up only among this account's stored files, so the alias root, which Drive
        // accepts for the root folder id, gives a 404 here.
        val file = if (path[0] == "files" && path.size > 1) account.files[path[1]] ?: return error(ex, 404, "notFound", "File not found: ${path[1]}") else null
        when {
            // Only kind and rootFolderId are returned, a small part of Drive's about resource.
            path == listOf("about") -> reply(ex, JsonObject().apply { addProperty("kind", "drive#about"); addProperty("rootFolderId", account.rootId) })
            // Every match comes back in one items array with no nextPageToken; Drive pages its
            // results, and maxResults and pageToken are not read here.
            path == listOf("files") && ex.requestMethod == "GET" -> reply(ex, list(account.files.values.filter { matches(it, query["q"]) }.map { json(it) }))
            path == listOf("files") && ex.requestMethod == "POST" -> {
                val body = body(ex, upload)
                val meta = body.first
                val created = DriveFile(UUID.randomUUID().toString(), meta.get("title")?.asString ?: "Untitled",
                    meta.get("mimeType")?.asString ?: "application/octet-stream",
                    meta.getAsJsonArray("parents")?.map { it.asJsonObject.get("id").asString } ?: listOf(account.rootId))
                created.content = body.second
                account.files[created.id] = created
                reply(ex, json(created))
            }
            file != null && path.size == 2 && ex.requestMethod == "GET" ->
                if (query["alt"] == "media") send(ex, 200, file.content ?: ByteArray(0), "application/octet-stream") else reply(ex, json(file))
            // Only PUT updates a file; Drive v2's files.patch, sent as PATCH, falls to the 404
            // branch here.
            file != null && path.size == 2 && ex.requestMethod == "PUT" -> {
                val body = body(ex, upload)
                body.first.get("title")?.let { file.title = it.asString }
                body.first.get("mimeType")?.let { file.mimeType = it.asString }
                body.first.getAsJsonArray("parents")?.let { parents -> file.parents = parents.map { it.asJsonObject.get("id").asString } }
                body.second?.let { file.content = it }
                file.modified = Date()
                reply(ex, json(file))
            }
            // Any method reaches trash and children here, where Drive takes trash only as POST and
            // children.list only as GET; child references carry just kind and id, without Drive's
            // selfLink and childLink.
            file != null && path.getOrNull(2) == "trash" -> { file.trashed = true; reply(ex, json(file)) }
            file != null && path.getOrNull(2) == "children" -> reply(ex, list(account.files.values
                .filter { file.id in it.parents && matches(it, query["q"]) }
                .map { JsonObject().apply { addProperty("kind", "drive#childReference"); addProperty("id", it.id) } }))
            else -> error(ex, 404, "notFound", "No endpoint ${ex.requestMethod} ${ex.requestURI.path}")
        }
    }

    /** The q terms the client writes, joined by "and". */
    private fun matches(file: DriveFile, q: String?): Boolean = q.isNullOrBlank() || q.split(" and ").all { term ->
        val value = Regex("'((?:[^'\\\\]|\\\\.)*)'").findAll(term).map { it.groupValues[1].replace("\\'", "'") }.firstOrNull()
        val t = term.trim()
        when {
            t.startsWith("title =") -> file.title == value
            t.startsWith("mimeType !=") -> file.mimeType != value
            t.startsWith("mimeType =") -> file.mimeType == value
            t.endsWith("in parents") -> value in file.parents
            t.startsWith("trashed =") -> file.trashed == t.endsWith("true")
            // A case-sensitive substring test on the title and on the content read as UTF-8,
            // unlike Drive's indexed full-text search.
            t.startsWith("fullText contains") -> file.title.contains(value.orEmpty()) || file.content?.let { String(it, Charsets.UTF_8).contains(value.orEmpty()) } == true
            else -> throw IllegalArgumentException("Unsupported query term: $t")
        }
    }

    /** A request's metadata and, for an upload, its content (multipart: metadata part, then content part). */
    private fun body(ex: HttpExchange, upload: Boolean): Pair<JsonObject, ByteArray?> {
        val raw = ex.requestBody.readBytes().let { if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(it.inputStream()).readBytes() else it }
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (!upload) return Pair(if (raw.isEmpty()) JsonObject() else gson.fromJson(String(raw, Charsets.UTF_8), JsonObject::class.java), null)
        // uploadType is never read: a non-multipart upload body is kept whole as content with
        // empty metadata, so a resumable upload's opening metadata request would be stored as the
        // file's content.
        if (!type.startsWith("multipart/")) return Pair(JsonObject(), raw)
        val parts = ArrayList<ByteArray>()
        MultipartReader(Buffer().write(raw), type.substringAfter("boundary=").trim('"')).use { reader ->
            while (true) parts.add((reader.nextPart() ?: break).body.readByteArray())
        }
        return Pair(gson.fromJson(String(parts[0], Charsets.UTF_8), JsonObject::class.java), parts.getOrNull(1))
    }

    private fun json(file: DriveFile) = JsonObject().apply {
        addProperty("kind", "drive#file"); addProperty("id", file.id); addProperty("title", file.title)
        addProperty("mimeType", file.mimeType)
        add("parents", JsonArray().apply { file.parents.forEach { add(JsonObject().apply { addProperty("id", it) }) } })
        add("labels", JsonObject().apply { addProperty("trashed", file.trashed) })
        addProperty("modifiedDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(file.modified))
        file.content?.let { content ->
            addProperty("fileSize", content.size.toString())
            addProperty("md5Checksum", MessageDigest.getInstance("MD5").digest(content).joinToString("") { "%02x".format(it) })
            addProperty("downloadUrl", "${url}drive/v2/files/${file.id}?alt=media")
        }
    }

    private fun list(items: List<JsonObject>) = JsonObject().apply { add("items", JsonArray().apply { items.forEach { add(it) } }) }

    private fun error(ex: HttpExchange, code: Int, reason: String, message: String) {
        ex.requestBody.readBytes()
        val error = JsonObject().apply {
            add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("domain", "global"); addProperty("reason", reason); addProperty("message", message) }) })
            addProperty("code", code); addProperty("message", message)
        }
        send(ex, code, gson.toJson(JsonObject().apply { add("error", error) }).toByteArray(Charsets.UTF_8), "application/json; charset=UTF-8")
    }

    private fun reply(ex: HttpExchange, body: JsonObject) = send(ex, 200, gson.toJson(body).toByteArray(Charsets.UTF_8), "application/json; charset=UTF-8")

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }
}
