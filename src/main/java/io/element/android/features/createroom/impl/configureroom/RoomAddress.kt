package io.element.android.features.createroom.impl.configureroom

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import kotlinx.collections.immutable.ImmutableList

/** Holds the room-creation screen's compiled composables under the name its callers give. */
object RoomAddress {
    /** The sheet to pick the space a new room goes in; the stand-in Compose shows it as a box. */
    fun SelectParentSpaceBottomSheet(spaces: ImmutableList<Any?>, selected: SpaceRoom, onSelect: Function1<*, *>, composer: GapComposer, changed: Int) =
        Box()
}
