/*
 * Checks the JSON models for message search with kotlinx.serialization: snake_case field names,
 * defaults for absent keys, the request's wire form, and a discovery response's fallback gateway.
 * Decoding uses a lenient Json instance. The request is encoded with the default Json, which
 * leaves out properties still at their default values.
 */
package io.element.android.features.home.impl.search

import io.element.android.libraries.pushproviders.unifiedpush.network.DiscoveryResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class MessageSearchModelsTest {
    /**
     * Unknown keys are skipped, so fields the models do not declare do not stop decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun `a response decodes snake case hits and takes defaults for absent keys`() {
        // The raw string writes the dollar sign through a template so it is not read as one.
        val response = json.decodeFromString<MessageSearchResponse>(
            """{"hits":[{"id":"1","event_id":"${'$'}e","room_id":"!r","room_name":"Room","sender":"@a","sender_name":"A",
               "content":"hello","msgtype":"m.text","created_at":42}],"total":1}"""
        )
        val hit = response.hits.single()
        // event_id maps to eventId with its leading dollar sign kept.
        assertEquals("\$e", hit.eventId)
        assertEquals("!r", hit.roomId)
        assertEquals(42L, hit.createdAt)
        assertFalse(hit.isEncrypted)
        // An absent tenant id decodes to null, and an absent encryption flag to false.
        assertNull(hit.tenantId)
        // page and size are absent from the JSON, so their defaults of 1 and 20 apply.
        assertEquals(1, response.page)
        assertEquals(20, response.size)
        assertEquals(1, response.total)
    }

    @Test
    fun `a request is sent as q and room_id`() {
        val encoded = Json.encodeToString(MessageSearchRequest.serializer(), MessageSearchRequest("hi", listOf("!r"), page = 2))
        // Only page, set to 2, is written among the defaulted properties; the room ids go out
        // under room_id.
        assertEquals("""{"q":"hi","room_id":["!r"],"page":2}""", encoded)
    }

    @Test
    fun `a discovery answer without unifiedpush or gateway decodes to an empty gateway`() {
        // A missing unifiedpush object and a missing gateway both decode to an empty gateway.
        assertEquals("", json.decodeFromString<DiscoveryResponse>("{}").unifiedpush.gateway)
        assertEquals("", json.decodeFromString<DiscoveryResponse>("""{"unifiedpush":{}}""").unifiedpush.gateway)
        assertEquals("https://push", json.decodeFromString<DiscoveryResponse>("""{"unifiedpush":{"gateway":"https://push"}}""").unifiedpush.gateway)
    }
}
