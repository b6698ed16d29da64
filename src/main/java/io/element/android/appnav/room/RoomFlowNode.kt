package io.element.android.appnav.room

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.messages.impl.MessagesNode
import io.element.android.libraries.architecture.NodeInputs
import io.element.android.libraries.architecture.backStack
import io.element.android.libraries.architecture.inputs
import io.element.android.libraries.matrix.api.core.EventId
import io.element.android.libraries.matrix.api.core.RoomId

class RoomFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The room to open, and the event to show in it, if any. */
    data class Inputs(val roomId: RoomId, val eventId: EventId? = null) : NodeInputs

    /** The room's screen, built through the session's node factories with this node's inputs. */
    override fun View(modifier: Modifier) = remember { backStack().create(MessagesNode::class, inputs<Inputs>()) }.View(modifier)
}
