package io.element.android.features.home.impl

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.home.impl.search.RoomListSearchPresenter
import io.element.android.features.home.impl.spaces.HomeSpacesEvents
import io.element.android.features.home.impl.spaces.homeSpacesEventSink
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.push.impl.DefaultPushService
import org.gallarel.rustcomponents.sdk.Membership
import org.gallarel.rustcomponents.sdk.MessageType

/** A room of the home list: its name and its last message. */
data class HomeRoom(val roomId: RoomId, val name: String, val lastMessage: String?)

/** A space of the home: whether the account is only invited to it. */
data class HomeSpace(val roomId: RoomId, val name: String, val isInvited: Boolean)

class HomeState(val userName: String, val rooms: List<HomeRoom>, val spaces: List<HomeSpace>, val spacesEventSink: (HomeSpacesEvents) -> Unit, val webUrl: String? = null)

/** The home's state, read from the session's client again on each change of the homeserver. */
class HomePresenter(vararg val deps: Any?) {
    private val client get() = (deps[0] as Provider<*>).invoke() as RustMatrixClient

    /** The search overlay's presenter, after the client's provider. */
    val searchPresenter by lazy { (deps[1] as Provider<*>).invoke() as RoomListSearchPresenter }

    fun present(): HomeState {
        val changes = remember { mutableStateOf(0) }
        LaunchedEffect(Unit) { client.changes.collect { changes.value = it } }
        val userId = client.sessionId.value
        val (spaces, rooms) = client.rooms().partition { it.isSpace }
        return HomeState(
            client.client.displayName(),
            rooms.filter { it.membership(userId) == Membership.JOINED }.map { room ->
                HomeRoom(RoomId(room.id), room.name, room.timeline().lastOrNull()?.content?.let(::body))
            },
            spaces.map { HomeSpace(RoomId(it.id), it.name, it.membership(userId) == Membership.INVITED) },
            homeSpacesEventSink,
            System.getProperty(WEB_URL_PROPERTY),
        )
    }

    /** Shared by the home presenter's binding (classId 0, after the client's provider) and the push service's. */
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = if (deps.lastOrNull() == 0) HomePresenter(*deps) else DefaultPushService(*deps)
    }
}

/** The setting that gives the embedded web page's address; without it the home has no web page. */
const val WEB_URL_PROPERTY = "vireo.web.url"

/** What a message says, in one line. */
fun body(content: MessageType): String = when (content) {
    is MessageType.Text -> content.content.body
    is MessageType.Audio -> content.content.body
    is MessageType.Image -> content.content.body
    is MessageType.Emote -> content.content.body
    is MessageType.Notice -> content.content.body
    is MessageType.Video -> content.content.body
    is MessageType.File -> content.content.body
    is MessageType.Gallery -> content.content.body
    is MessageType.Location -> content.content.body
    is MessageType.Other -> content.body
}
