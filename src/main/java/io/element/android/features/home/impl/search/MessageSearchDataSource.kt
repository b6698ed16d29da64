/*
 * Runs one blocking HTTP POST per page with a single shared OkHttp client and lenient JSON, then
 * maps each hit to a result row. Failures reach the caller as exceptions, mostly IOException, and
 * nothing is retried. The room's name and direct flag come from the session when the client knows
 * the room.
 */
package io.element.android.features.home.impl.search

import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.text.DateFormat
import java.util.Date

/**
 * Searches the messages of the session's rooms on the message-search server, whose address is the setting
 * `vireo.search.url`: it sends a [MessageSearchRequest] as JSON and makes each hit of the [MessageSearchResponse]
 * a [MessageSearchResult], with the room's name and avatar from the session's rooms.
 */
class MessageSearchDataSource(private val client: RustMatrixClient) {
    fun search(query: String, page: Int): MessageSearchResults {
        // The request lists the ids of every room the client returns, along with the query and
        // page exactly as given.
        val request = MessageSearchRequest(query, client.rooms().map { it.id }, page)
        // Throws before any network call when the setting is absent.
        val url = System.getProperty(URL_PROPERTY) ?: throw IOException("$URL_PROPERTY is not set")
        val call = Request.Builder().url(url)
            .post(json.encodeToString(MessageSearchRequest.serializer(), request).toRequestBody("application/json".toMediaType()))
        // The use call closes the response even when the status check or the decoding throws.
        val response = http.newCall(call.build()).execute().use {
            // Any status outside 2xx becomes an IOException that carries the code, for example
            // "HTTP 500".
            if (!it.isSuccessful) throw IOException("message search failed: HTTP ${it.code}")
            json.decodeFromString(MessageSearchResponse.serializer(), it.body.string())
        }
        // The page, size, total and query are copied from the server's answer, not from the
        // request.
        return MessageSearchResults(response.hits.map(::result).toImmutableList(), response.page, response.size, response.total, response.query)
    }

    private fun result(hit: MessageSearchHit): MessageSearchResult {
        val room = client.getRoom(RoomId(hit.roomId))
        // A room the session knows gives its own name; otherwise the name that the server sent is
        // used.
        val roomName = room?.name ?: hit.roomName
        // The avatar is built from the room id and the resolved name. The flag after the empty
        // list is true for unknown rooms and for known rooms that are not direct. createdAt is
        // read as epoch milliseconds and formatted in the default locale as a medium date with a
        // short time.
        return MessageSearchResult(
            hit.id, hit.eventId, hit.roomId, roomName, AvatarData(hit.roomId, roomName), persistentListOf(), room?.isDirect != true,
            hit.sender, hit.senderName, hit.content, hit.msgtype, hit.createdAt,
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(hit.createdAt)), hit.isEdited,
        )
    }

    interface Factory {
        fun create(): MessageSearchDataSource
    }

    private companion object {
        const val URL_PROPERTY = "vireo.search.url"
        /**
         * With ignoreUnknownKeys, extra fields in the server's answer do not break decoding.
         */
        val json = Json { ignoreUnknownKeys = true }
        val http = OkHttpClient()
    }
}
