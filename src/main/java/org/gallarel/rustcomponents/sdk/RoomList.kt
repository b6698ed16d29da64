package org.gallarel.rustcomponents.sdk

/** A list of the client's rooms; destroy frees it once its holder is done with it (nothing is held in-process) */
class RoomList {
    fun destroy() {}
}

/** Changes the filter and page size of a room list's dynamic entries */
class RoomListDynamicEntriesController
