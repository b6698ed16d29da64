package io.element.android.libraries.matrix.impl

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.media.MatrixMediaLoader
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.Room

/**
 * The logged-in session's client, over the SDK's [client].
 */
class RustMatrixClient(
    val matrixMediaLoader: MatrixMediaLoader,
    val client: Client,
) {
    val sessionId: UserId get() = UserId(client.userId())

    /** Changes each time the homeserver's state changes, so that screens read it again. */
    val changes: StateFlow<Int> get() = client.server.changes

    /** The rooms and spaces the account is in or invited to. */
    fun rooms(): List<Room> = client.rooms()

    fun getRoom(roomId: RoomId): Room? = client.getRoom(roomId.value)
}
