/*
 * Shows one space. View hands SpaceView the state that SpacePresenter builds for the input space
 * id and room list, together with a back action that pops the back stack.
 */
package io.element.android.features.space.impl.root

import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.NodeInputs
import io.element.android.libraries.architecture.backStack
import io.element.android.libraries.architecture.inputs
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList

class SpaceNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The space to show. */
    data class Inputs(val spaceId: RoomId) : NodeInputs

    /**
     * deps[0] must be the SpacePresenter itself and deps[2] the room list. present runs on every
     * composition of View.
     */
    override fun View(modifier: Modifier) =
        SpaceView((deps[0] as SpacePresenter).present(inputs<Inputs>().spaceId, deps[2] as RustSpaceRoomList), { backStack().pop() }, modifier)
}
