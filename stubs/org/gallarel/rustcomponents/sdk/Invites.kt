// Part of the Rust SDK stand-in (see HomeServer.kt): answering an invite to a room or a space.
package org.gallarel.rustcomponents.sdk

/** [userId] accepts their invite: they join the room. */
fun Room.acceptInvite(userId: String) {
    if (membership(userId) != Membership.INVITED) throw ClientException("$userId is not invited to $id")
    join(userId)
}

/** [userId] declines their invite: they are no longer invited. */
fun Room.declineInvite(userId: String) {
    if (membership(userId) != Membership.INVITED) throw ClientException("$userId is not invited to $id")
    members.remove(userId)
    HomeServer.get().changed()
}
