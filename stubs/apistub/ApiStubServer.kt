// Stand-in for the app's own API server: a small HTTP server on the loopback address.
package apistub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Serves the JSON files of apistub/data (class-path resources, else stubs/apistub/data under the
 * working directory) and stores uploads in memory:
 * - GET  /api/user/info      user_info.json
 * - GET  /api/competitors    competitors.json
 * - GET  /api/subjects       subjects.json
 * - GET  /api/exam/rules     exam_rules.json
 * - POST /api/upload/{name}  stores the body under {name}, answers {"name": …, "size": …}
 * A path with a segment "fail" answers 500, any other path 404.
 */
class ApiStubServer {

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val stored = ConcurrentHashMap<String, ByteArray>()
    private val received = mutableListOf<String>()

    /** The uploads stored so far, by name. */
    val uploads: Map<String, ByteArray>
        get() = HashMap(stored)

    /** The requests served so far, oldest first, as "METHOD /path". */
    val requests: List<String>
        get() = synchronized(received) { received.toList() }

    /** Starts on a free port of the loopback address; returns the base URL ("http://…:port/"). */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        executor = Executors.newCachedThreadPool().also { http.executor = it }
        http.start()
        server = http
        return "http://${http.address.address.hostAddress}:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
        executor?.shutdownNow()
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        synchronized(received) { received.add("${exchange.requestMethod} $path") }
        val segments = path.split('/').filter { it.isNotEmpty() }
        if ("fail" in segments) {
            answer(exchange, 500, """{"error":"failed"}""")
            return
        }
        val file = DATA_FILES[path]
        when {
            file != null -> {
                val json = readData(file)
                if (json == null) answer(exchange, 500, """{"error":"missing $file"}""")
                else answer(exchange, 200, json)
            }
            path.startsWith(UPLOAD_PREFIX) && path.length > UPLOAD_PREFIX.length -> {
                val name = path.substring(UPLOAD_PREFIX.length)
                val bytes = exchange.requestBody.readBytes()
                stored[name] = bytes
                answer(exchange, 200, """{"name":"$name","size":${bytes.size}}""")
            }
            else -> answer(exchange, 404, """{"error":"not found"}""")
        }
    }

    private fun answer(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun readData(file: String): String? {
        javaClass.getResourceAsStream("/apistub/data/$file")?.use {
            return it.readBytes().toString(Charsets.UTF_8)
        }
        val onDisk = File("stubs/apistub/data/$file")
        return if (onDisk.isFile) onDisk.readText(Charsets.UTF_8) else null
    }

    private companion object {
        const val UPLOAD_PREFIX = "/api/upload/"

        val DATA_FILES = mapOf(
            "/api/user/info" to "user_info.json",
            "/api/competitors" to "competitors.json",
            "/api/subjects" to "subjects.json",
            "/api/exam/rules" to "exam_rules.json"
        )
    }
}
