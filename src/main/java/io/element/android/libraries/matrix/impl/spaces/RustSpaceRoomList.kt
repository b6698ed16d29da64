package io.element.android.libraries.matrix.impl.spaces

import org.gallarel.rustcomponents.sdk.Room

/** A space's rooms, loaded a page of [PAGE_SIZE] at a time. */
class RustSpaceRoomList {
    private var pages = 1

    /** The rooms of [space] loaded so far. */
    fun rooms(space: Room): List<Room> = space.children().take(pages * PAGE_SIZE)

    fun hasMore(space: Room): Boolean = space.children().size > pages * PAGE_SIZE

    fun loadMore() {
        pages++
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
