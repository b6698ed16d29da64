package io.element.android.x

import androidx.compose.runtime.GapComposer
import io.element.android.libraries.roomselect.impl.RoomSelectState

/**
 * The room picker's header content ([classId] 26), over the picker's [state]. The picker's own views are not
 * in this build, so the header adds no node.
 */
class MainNodeViewInlinedChildren1(private val classId: Int, val state: RoomSelectState) : (GapComposer, Int) -> Unit {
    override fun invoke(composer: GapComposer, changed: Int) {}
}
