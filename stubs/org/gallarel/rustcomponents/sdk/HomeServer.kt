/**
 * Stand-in for the Rust SDK (a native library) and the homeserver it talks to, neither of which can be had
 * here: one in-process homeserver. Its state is read at start from a JSON data file, whose path the system
 * property `vireo.homeserver.data` gives (default: homeserver.json beside this file); what is sent or changed
 * during the run is kept in memory for that run, and every answer is computed from that state.
 *
 * The file: `accounts` (userId, displayName, password), and `rooms`, each with id, name, `direct`, `space`,
 * `members` (user id to "joined" or "invited"), `admins` (user ids), a space's `children` (room ids) and its
 * `events` in order (id, sender, time in ms, and `text`, or `voice` with `duration` in ms, or `image`; media
 * paths are relative to the data file).
 */
package org.gallarel.rustcomponents.sdk

import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/** The homeserver refused a request; [message] says why. */
class ClientException(message: String) : Exception(message)

/** A signed-in session on the homeserver. */
data class Session(val userId: String, val deviceId: String, val accessToken: String, val homeserverUrl: String)

/** One event of a room's timeline; [duration] is a voice message's length in ms. */
data class TimelineEvent(val eventId: String, val sender: String, val timestamp: Long, val content: MessageType, val duration: Long? = null)

class HomeServer private constructor(val dataFile: File) {
    internal class Account(val userId: String, val displayName: String, val password: String)

    internal val accounts = LinkedHashMap<String, Account>()
    internal val rooms = LinkedHashMap<String, Room>()
    val serverName: String
    private val _changes = MutableStateFlow(0)

    /** Counts the changes made since start, so that readers know when to read again. */
    val changes: StateFlow<Int> = _changes

    init {
        val json = JSONObject(dataFile.readText())
        val accountList = json.getJSONArray("accounts")
        for (i in 0 until accountList.length()) {
            val a = accountList.getJSONObject(i)
            accounts[a.getString("userId")] = Account(a.getString("userId"), a.optString("displayName", a.getString("userId")), a.getString("password"))
        }
        serverName = accounts.keys.firstOrNull()?.substringAfter(':') ?: "localhost"
        val roomList = json.getJSONArray("rooms")
        for (i in 0 until roomList.length()) {
            val r = roomList.getJSONObject(i)
            val room = Room(this, r.getString("id"), r.optString("name"), r.optBoolean("direct"), r.optBoolean("space"))
            r.optJSONObject("members")?.let { m -> m.keys().forEach { room.members[it] = if (m.getString(it) == "invited") Membership.INVITED else Membership.JOINED } }
            r.optJSONArray("admins")?.let { a -> for (j in 0 until a.length()) room.admins += a.getString(j) }
            r.optJSONArray("children")?.let { c -> for (j in 0 until c.length()) room.children += c.getString(j) }
            r.optJSONArray("events")?.let { e -> for (j in 0 until e.length()) room.events += event(e.getJSONObject(j)) }
            rooms[room.id] = room
        }
    }

    private fun event(e: JSONObject): TimelineEvent {
        fun media(key: String) = MediaSource(File(dataFile.absoluteFile.parentFile, e.getString(key)).toURI().toString())
        val content = when {
            e.has("voice") -> MessageType.Audio(AudioMessageContent(e.optString("body", "Voice message"), media("voice")))
            e.has("image") -> MessageType.Image(ImageMessageContent(e.optString("body", File(e.getString("image")).name), media("image")))
            else -> MessageType.Text(TextMessageContent(e.getString("text"), null))
        }
        return TimelineEvent(e.getString("id"), e.getString("sender"), e.getLong("time"), content, e.optLong("duration").takeIf { e.has("duration") })
    }

    /** Signs [user] (a user id, or its local part) in; a wrong password or an unknown user is refused. */
    fun login(user: String, password: String): Session {
        val account = accounts[user] ?: accounts["@$user:$serverName"]
        if (account == null || account.password != password) throw ClientException("Invalid username or password")
        return Session(account.userId, UUID.randomUUID().toString().take(10).uppercase(), UUID.randomUUID().toString(), "https://$serverName")
    }

    fun displayName(userId: String): String = accounts[userId]?.displayName ?: userId

    internal fun changed() {
        _changes.value++
    }

    companion object {
        const val DATA_PROPERTY = "vireo.homeserver.data"
        private const val SAMPLE = "stubs/org/gallarel/rustcomponents/sdk/homeserver.json"
        private var running: HomeServer? = null

        /** The running homeserver, started from the data file on first use. */
        @Synchronized
        fun get(): HomeServer = running ?: HomeServer(File(System.getProperty(DATA_PROPERTY) ?: SAMPLE)).also { running = it }

        /** Stops the running homeserver; the next [get] starts it again from its data file. */
        @Synchronized
        fun stop() {
            running = null
        }
    }
}

/** A room or a space of the homeserver. */
class Room internal constructor(private val server: HomeServer, val id: String, val name: String, val isDirect: Boolean, val isSpace: Boolean) {
    internal val members = LinkedHashMap<String, Membership>()
    internal val admins = HashSet<String>()
    internal val children = ArrayList<String>()
    internal val events = ArrayList<TimelineEvent>()

    fun membership(userId: String): Membership? = members[userId]

    /** What [userId] sees of the room: its name, member count, kind and the other members. */
    fun info(userId: String) = RoomPreviewInfo(
        id, null, name, null, null, members.count { it.value == Membership.JOINED }.toULong(), null,
        if (isSpace) RoomType.Space else RoomType.Room, null, members[userId], null, isDirect,
        members.keys.filter { it != userId }.map { RoomHero(it, server.displayName(it), null) },
    )

    fun timeline(): List<TimelineEvent> = synchronized(server) { events.toList() }

    /** Adds a message from [sender] at the end of the timeline and returns its event. */
    fun send(sender: String, content: MessageType, duration: Long? = null): TimelineEvent {
        if (members[sender] != Membership.JOINED) throw ClientException("$sender is not in $id")
        val event = TimelineEvent("$" + UUID.randomUUID().toString().replace("-", "").take(18), sender, System.currentTimeMillis(), content, duration)
        synchronized(server) { events += event }
        server.changed()
        return event
    }

    fun join(userId: String) {
        members[userId] = Membership.JOINED
        server.changed()
    }

    fun canManage(userId: String): Boolean = userId in admins

    /** A space's rooms, as far as the homeserver knows them. */
    fun children(): List<Room> = children.mapNotNull { server.rooms[it] }

    /** Takes [roomIds] out of this space; only an admin of the space may. */
    fun removeChildren(userId: String, roomIds: Collection<String>) {
        if (!canManage(userId)) throw ClientException("$userId may not change $id")
        children.removeAll(roomIds.toSet())
        server.changed()
    }
}

/** The SDK client of one signed-in session. */
class Client(val session: Session) {
    val server = HomeServer.get()

    init {
        if (server.accounts[session.userId] == null) throw ClientException("Unknown user ${session.userId}")
    }

    fun userId(): String = session.userId

    fun displayName(): String = server.displayName(session.userId)

    /** The rooms and spaces the account is in or invited to. */
    fun rooms(): List<Room> = server.rooms.values.filter { it.membership(session.userId) != null }

    fun getRoom(roomId: String): Room? = server.rooms[roomId]
}
