package io.element.android.libraries.matrix.impl.room

import io.element.android.appnav.loggedin.SendQueues
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import org.gallarel.rustcomponents.sdk.MessageType

/** A room the session's user is in: what they see of it, and what they send to it through the session's send queues. */
class JoinedRustRoom(val client: RustMatrixClient, val roomId: RoomId, private val sendQueues: SendQueues) {
    private val room = checkNotNull(client.getRoom(roomId)) { "unknown room $roomId" }

    fun info() = room.info(client.sessionId.value)

    fun timeline() = room.timeline()

    /** The session's messages still in their rooms' send queues. */
    val localEchoes get() = sendQueues.localEchoes

    fun send(content: MessageType, duration: Long? = null) = sendQueues.send(roomId, content, duration)
}
