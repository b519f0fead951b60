// Stands for the SPRecord service that Program 2's record upload talks to (net.pelrelin.sprecord.IApi, base
// ConstKt.API_URL): an in-memory server on this machine (JDK HttpServer on 127.0.0.1) doing the work of the client's
// endpoint the code calls: POST /records (a call record's fields and audio file as multipart parts, kept under the
// account its user token names; the answer carries the new record's id). Accounts are made on the service's web site; here addAccount stands for that.
// Every answer is the client's RequestResponse envelope: {"success": ..., "data": {status, token, message, id, isset, name}}.
// Point the app at it with the system property sprecord.api.url = url.
package net.pelrelin.sprecordserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MultipartReader
import okio.Buffer

class SpRecordServer : AutoCloseable {
    class Account(val email: String, val name: String) {
        val token: String = UUID.randomUUID().toString()
        val records: MutableList<Record> = java.util.Collections.synchronizedList(ArrayList())
    }

    /** One uploaded call record: its text parts by name, and the audio file's name and bytes. */
    class Record(val id: Int, val fields: Map<String, String>, val fileName: String?, val file: ByteArray)

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val nextId = AtomicInteger(1)
    private val gson = GsonBuilder().serializeNulls().create()

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    /** An account made on the service's site: its records, by e-mail. */
    fun addAccount(email: String, name: String): Account =
        accounts.getOrPut(email.trim().lowercase(Locale.ROOT)) { Account(email.trim().lowercase(Locale.ROOT), name) }

    fun start(): SpRecordServer {
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        return this
    }

    override fun close() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        when ("${ex.requestMethod} ${ex.requestURI.path.trimEnd('/')}") {
            "POST /records" -> upload(ex)
            else -> reply(ex, 404, false, data(404, "No endpoint ${ex.requestURI.path}"))
        }
    }

    private fun byToken(token: String) = accounts.values.firstOrNull { it.token == token.trim() }

    private fun upload(ex: HttpExchange) {
        val boundary = ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return reply(ex, 400, false, data(400, "Expected multipart/form-data"))
        val fields = LinkedHashMap<String, String>()
        var fileName: String? = null
        var file = ByteArray(0)
        val reader = MultipartReader(Buffer().readFrom(ex.requestBody), boundary)
        try {
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val partFile = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (partFile != null) { fileName = partFile; file = part.body.readByteArray() }
                else if (name != null) fields[name] = part.body.readUtf8()
            }
        } finally {
            reader.close()
        }
        val account = byToken(fields["user"].orEmpty()) ?: return reply(ex, 401, false, data(401, "Unknown user"))
        if (fileName == null || file.isEmpty()) return reply(ex, 400, false, data(400, "No record file"))
        val record = Record(nextId.getAndIncrement(), fields, fileName, file)
        account.records.add(record)
        reply(ex, 200, true, data(200, "ok").apply { addProperty("id", record.id.toString()) })
    }

    private fun data(status: Int, message: String) = JsonObject().apply {
        addProperty("status", status); addProperty("message", message)
    }

    private fun reply(ex: HttpExchange, code: Int, success: Boolean, data: JsonObject) {
        val bytes = gson.toJson(JsonObject().apply { addProperty("success", success); add("data", data) }).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
