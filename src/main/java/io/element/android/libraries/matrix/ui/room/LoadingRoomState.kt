package io.element.android.libraries.matrix.ui.room

/** Whether a room is still loading, or failed to. */
class LoadingRoomState
