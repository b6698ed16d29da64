/*
 * Builds the space screen's state during composition. present keeps manage mode, the selection,
 * the removal step and the last failure in remembered state, and reads the space and its rooms
 * afresh each run. It returns a SpaceState whose event handler writes those states, so the next
 * composition reflects each event.
 */
package io.element.android.features.space.impl.root

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList
import io.element.android.libraries.push.impl.notifications.DefaultNotifiableEventResolver
import org.gallarel.rustcomponents.sdk.ClientException
import org.gallarel.rustcomponents.sdk.Membership
import org.gallarel.rustcomponents.sdk.acceptInvite
import org.gallarel.rustcomponents.sdk.declineInvite

/** The space screen's state, read from the session's client again on each change of the homeserver. */
class SpacePresenter(vararg val deps: Any?) {
    /**
     * Invokes the provider again on every read, so each use of client goes back through deps[0].
     */
    private val client get() = (deps[0] as Provider<*>).invoke() as RustMatrixClient

    fun present(spaceId: RoomId, roomList: RustSpaceRoomList): SpaceState {
        val changes = remember { mutableStateOf(0) }
        // Keyed on Unit, this collection starts when present first enters composition and is not
        // restarted by recompositions.
        LaunchedEffect(Unit) { client.changes.collect { changes.value = it } }
        val manageMode = remember { mutableStateOf(false) }
        val selected = remember { mutableStateOf(emptySet<RoomId>()) }
        val removeAction = remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }
        val failure = remember { mutableStateOf<Throwable?>(null) }
        val userId = client.sessionId.value
        // A space the client cannot find throws during composition.
        val space = client.getRoom(spaceId) ?: error("No space $spaceId")
        val canManage = space.canManage(userId)

        // Clears the failure only after block returns, and stores a ClientException for error;
        // other exceptions propagate. A Join for an unknown room runs nothing and still clears
        // error.
        fun attempt(block: () -> Unit) = try {
            block()
            failure.value = null
        } catch (e: ClientException) {
            failure.value = e
        }
        // With rooms a and b selected, selectedCount is 2 and removal is enabled; with none
        // selected, 0 and disabled. canManage feeds all three management flags, and a room counts
        // as joined only on JOINED.
        return SpaceState(
            selectedCount = selected.value.size,
            isRemoveButtonEnabled = selected.value.isNotEmpty(),
            spaceInfo = SpaceInfo(space.name),
            canAccessSpaceSettings = canManage,
            canEditSpaceGraph = canManage,
            showManageRoomsAction = canManage,
            rooms = roomList.rooms(space).map { SpaceChild(RoomId(it.id), it.name, it.membership(userId) == Membership.JOINED) },
            hasMoreToLoad = roomList.hasMore(space),
            isInvited = space.membership(userId) == Membership.INVITED,
            isManageMode = manageMode.value,
            selectedRoomIds = selected.value,
            removeAction = removeAction.value,
            error = failure.value,
        ) { event ->
            when (event) {
                SpaceEvents.EnterManageMode -> manageMode.value = true
                // Leaving manage mode also drops the selection, so re-entering starts with nothing
                // selected.
                SpaceEvents.ExitManageMode -> {
                    manageMode.value = false
                    selected.value = emptySet()
                }
                SpaceEvents.LoadMore -> {
                    roomList.loadMore()
                    changes.value++
                }
                // Removal takes two events. This one only asks for confirmation, and
                // DismissRoomRemoval backs out of it.
                SpaceEvents.RemoveSelectedRooms -> removeAction.value = AsyncAction.Confirming
                SpaceEvents.DismissRoomRemoval -> removeAction.value = AsyncAction.Uninitialized
                SpaceEvents.ConfirmRoomRemoval -> {
                    // The confirmation is cleared before trying. If removeChildren throws, the
                    // failure shows through error, and manage mode and the selection stay as they
                    // were.
                    removeAction.value = AsyncAction.Uninitialized
                    attempt {
                        space.removeChildren(userId, selected.value.map { it.value })
                        manageMode.value = false
                        selected.value = emptySet()
                    }
                }
                is SpaceEvents.ToggleRoomSelection -> selected.value = selected.value.let { if (event.roomId in it) it - event.roomId else it + event.roomId }
                is SpaceEvents.Join -> attempt { client.getRoom(event.roomId)?.join(userId) }
                // Accept and decline act on the space itself for the current user, and a failure
                // lands in error.
                SpaceEvents.AcceptInvite -> attempt { space.acceptInvite(userId) }
                SpaceEvents.DeclineInvite -> attempt { space.declineInvite(userId) }
            }
        }
    }

    /** Shared by the space presenter's binding (classId 0, after the client's provider) and the notifiable event resolver's. */
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        /**
         * Chooses by the last argument. [clientProvider, 0] builds SpacePresenter, so client reads
         * deps[0]. An empty list or any other last value, 0L included, builds the resolver.
         */
        override fun invoke(): Any = if (deps.lastOrNull() == 0) SpacePresenter(*deps) else DefaultNotifiableEventResolver(*deps)
    }
}
