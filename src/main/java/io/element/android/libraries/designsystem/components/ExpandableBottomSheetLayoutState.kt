package io.element.android.libraries.designsystem.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Where an expandable bottom sheet is: collapsed, expanded or being dragged between them. */
class ExpandableBottomSheetLayoutState {
    enum class Position { COLLAPSED, DRAGGING, EXPANDED }

    @JvmField val `internalPosition$delegate`: MutableState<Position> = mutableStateOf(Position.COLLAPSED)
}
