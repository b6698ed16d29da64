package io.element.android.appnav.room

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.NodeInputs
import io.element.android.libraries.architecture.inputs
import io.element.android.libraries.matrix.api.core.EventId
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.RustMatrixClient

class RoomFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The room to open, and the event to show in it, if any. */
    data class Inputs(val roomId: RoomId, val eventId: EventId? = null) : NodeInputs

    /** The room, by its name. */
    override fun View(modifier: Modifier) = Text((deps[0] as RustMatrixClient).getRoom(inputs<Inputs>().roomId)?.name.orEmpty(), modifier)
}
