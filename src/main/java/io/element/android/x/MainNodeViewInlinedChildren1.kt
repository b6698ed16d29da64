package io.element.android.x

import io.element.android.libraries.roomselect.impl.RoomSelectState

/** The room picker's header content ([classId] 26), over the picker's [state]. */
class MainNodeViewInlinedChildren1(private val classId: Int, val state: RoomSelectState)
