// Stand-in for the message-search server that the app's MessageSearchDataSource calls, which can't be had: a
// small local HTTP server (127.0.0.1, a free port) that indexes the text messages of the homeserver stand-in,
// as its data file gives them. POST a JSON {q, room_id?, page?, size?} to /search; it answers {hits, page, size,
// total, processingTimeMs, query} with the messages whose body holds every word of q (any case), newest first,
// in the rooms asked for.
package messagesearch

import com.sun.net.httpserver.HttpExchange
import org.gallarel.rustcomponents.sdk.HomeServer
import org.gallarel.rustcomponents.sdk.MessageType
import org.json.JSONArray
import org.json.JSONObject
import servers.LocalServer

class MessageSearchServer private constructor(private val messages: List<JSONObject>) : LocalServer() {
    /** The search address, the value of the app's setting `vireo.search.url`. */
    override val url: String get() = super.url + "search"

    fun stop() = close()

    override fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path != "/search") return exchange.respond(404, ByteArray(0))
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
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.respond(status, body.toString().toByteArray())
    }

    companion object {
        const val URL_PROPERTY = "vireo.search.url"

        /** Indexes the text messages that [homeServer] holds and starts serving them. */
        fun start(homeServer: HomeServer): MessageSearchServer = MessageSearchServer(
            homeServer.rooms.values.flatMap { room ->
                room.timeline().mapNotNull { event ->
                    val text = (event.content as? MessageType.Text)?.content?.body ?: return@mapNotNull null
                    JSONObject()
                        .put("id", room.id + "/" + event.eventId)
                        .put("event_id", event.eventId)
                        .put("room_id", room.id)
                        .put("room_name", room.name)
                        .put("sender", event.sender)
                        .put("sender_name", homeServer.displayName(event.sender))
                        .put("content", text)
                        .put("msgtype", "m.text")
                        .put("created_at", event.timestamp)
                }
            }.sortedByDescending { it.getLong("created_at") },
        )
    }
}
