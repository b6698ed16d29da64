/*
 * Pairs a room with its RoomId, which is its only property.
 */
package io.element.android.libraries.matrix.api.room

import io.element.android.libraries.matrix.api.core.RoomId

class BaseRoom(val roomId: RoomId)
