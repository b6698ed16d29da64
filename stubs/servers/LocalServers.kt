// Stand-ins for two servers that can't be had: the release server that the update check asks, and the
// bug-report server that the bug reporter posts to. Each is a small HTTP server on 127.0.0.1 (a free port),
// started by the Launcher or a test; its url is what the settings vireo.release.url / vireo.bugreport.url take.
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

abstract class LocalServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        start()
    }
    open val url: String get() = "http://127.0.0.1:${server.address.port}/"

    protected abstract fun handle(exchange: HttpExchange)

    protected fun HttpExchange.respond(code: Int, body: ByteArray) {
        sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) responseBody.write(body)
    }

    override fun close() = server.stop(0)
}

/** Answers every GET with the release file it is given (a release's fields as JSON), read anew each time. */
class ReleaseServer(private val releaseFile: File) : LocalServer() {
    override fun handle(exchange: HttpExchange) = when {
        exchange.requestMethod != "GET" -> exchange.respond(405, ByteArray(0))
        !releaseFile.isFile -> exchange.respond(404, ByteArray(0))
        else -> {
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.respond(200, releaseFile.readBytes())
        }
    }
}

/** Keeps each report posted to it (its form fields, in order) and says so on stdout. */
class BugReportServer : LocalServer() {
    val reports = CopyOnWriteArrayList<Map<String, String>>()

    override fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.respond(405, ByteArray(0))
        val fields = exchange.requestBody.readBytes().decodeToString().split('&').filter { it.isNotEmpty() }.associate { field ->
            val (name, value) = (field.split('=', limit = 2) + "").map { URLDecoder.decode(it, "UTF-8") }
            name to value
        }
        if ("text" !in fields) return exchange.respond(400, ByteArray(0))
        reports += fields
        println("bug-report server: report ${reports.size} received: ${fields["text"]} (version ${fields["version"]}, crash: ${fields["crash"].orEmpty().lineSequence().first().ifEmpty { "none" }})")
        exchange.respond(200, "{}".encodeToByteArray())
    }
}
