// Stand-in for the message-search server that the app's MessageSearchDataSource calls, which can't be had: a
// small local HTTP server (127.0.0.1, a free port) that indexes the text messages of the homeserver stand-in's
// data file. POST a JSON {q, room_id?, page?, size?}; it answers {hits, page, size, total, processingTimeMs,
// query} with the messages whose body holds every word of q (any case), newest first, in the rooms asked for.
package messagesearch

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject

class MessageSearchServer private constructor(private val messages: List<JSONObject>) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The search address, the value of the app's setting `vireo.search.url`. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/search"

    fun stop() = http.stop(0)

    private fun answer(exchange: HttpExchange) {
        val started = System.nanoTime()
        val (status, body) = try {
            val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
            val query = request.getString("q")
            val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
            val rooms = request.optJSONArray("room_id")?.let { ids -> (0 until ids.length()).map { ids.getString(it) }.toSet() }.orEmpty()
            val page = request.optInt("page", 1).coerceAtLeast(1)
            val size = request.optInt("size", 20).coerceIn(1, 100)
            val found = messages.filter { message ->
                (rooms.isEmpty() || message.getString("room_id") in rooms) && words.isNotEmpty() &&
                    words.all { it in message.getString("content").lowercase() }
            }
            200 to JSONObject()
                .put("hits", JSONArray(found.drop((page - 1) * size).take(size)))
                .put("page", page).put("size", size).put("total", found.size)
                .put("processingTimeMs", ((System.nanoTime() - started) / 1_000_000).toInt())
                .put("query", query)
        } catch (e: Exception) {
            400 to JSONObject().put("error", e.message)
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val URL_PROPERTY = "vireo.search.url"

        /** Indexes the text messages of [dataFile] (the homeserver stand-in's format) and starts serving them. */
        fun start(dataFile: File): MessageSearchServer {
            val data = JSONObject(dataFile.readText())
            val accounts = data.getJSONArray("accounts")
            val names = (0 until accounts.length()).associate { accounts.getJSONObject(it).let { a -> a.getString("userId") to a.getString("displayName") } }
            val rooms = data.getJSONArray("rooms")
            val messages = (0 until rooms.length()).map { rooms.getJSONObject(it) }.flatMap { room ->
                val events = room.optJSONArray("events") ?: JSONArray()
                (0 until events.length()).map { events.getJSONObject(it) }.filter { it.has("text") }.map { event ->
                    JSONObject()
                        .put("id", room.getString("id") + "/" + event.getString("id"))
                        .put("event_id", event.getString("id"))
                        .put("room_id", room.getString("id"))
                        .put("room_name", room.optString("name"))
                        .put("sender", event.getString("sender"))
                        .put("sender_name", names[event.getString("sender")] ?: event.getString("sender"))
                        .put("content", event.getString("text"))
                        .put("msgtype", "m.text")
                        .put("created_at", event.getLong("time"))
                }
            }.sortedByDescending { it.getLong("created_at") }
            return MessageSearchServer(messages).also { server ->
                server.http.createContext("/search", server::answer)
                server.http.start()
            }
        }
    }
}
