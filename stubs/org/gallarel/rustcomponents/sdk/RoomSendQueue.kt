/**
 * Stand-in for the Rust SDK's send queue (see HomeServer.kt): a room's messages are queued under a
 * transaction id and sent to the homeserver in order, and each step is told to the room's listeners as a
 * RoomSendQueueUpdate.
 */
package org.gallarel.rustcomponents.sdk

import java.util.WeakHashMap

class RoomSendQueue internal constructor(private val room: Room) {
    private val listeners = ArrayList<(RoomSendQueueUpdate) -> Unit>()

    fun subscribe(listener: (RoomSendQueueUpdate) -> Unit) {
        listeners += listener
    }

    /** Queues [content] from [sender] under [transactionId] and sends it. */
    fun enqueue(transactionId: String, sender: String, content: MessageType, duration: Long? = null) {
        tell(RoomSendQueueUpdate.NewLocalEvent(transactionId))
        tell(
            try {
                RoomSendQueueUpdate.SentEvent(transactionId, room.send(sender, content, duration).eventId)
            } catch (e: ClientException) {
                RoomSendQueueUpdate.SendError(transactionId, QueueWedgeError(e.message.orEmpty()), false)
            },
        )
    }

    private fun tell(update: RoomSendQueueUpdate) = listeners.toList().forEach { it(update) }
}

private val queues = WeakHashMap<Room, RoomSendQueue>()

/** The room's send queue. */
fun Room.sendQueue(): RoomSendQueue = synchronized(queues) { queues.getOrPut(this) { RoomSendQueue(this) } }
