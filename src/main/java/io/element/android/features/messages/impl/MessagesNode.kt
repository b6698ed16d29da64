/*
 * Builds the room screen. The node casts positional dependencies into the room, the media player
 * and three presenter factories. It wires a timeline presenter and a composer presenter into the
 * messages presenter once, then renders its state with a back action that pops the back stack. The
 * player is released when the view leaves the composition. The nested factory names thirteen
 * providers by position, in the same order as the indices the view reads.
 */
package io.element.android.features.messages.impl

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.onDispose
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.room.RoomFlowNode
import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter
import io.element.android.features.messages.impl.timeline.TimelinePresenter
import io.element.android.libraries.architecture.backStack
import io.element.android.libraries.architecture.inputs
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.mediaplayer.api.MediaPlayer

class MessagesNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The room (deps 2), through the presenters its factories (4 to 6) make, with the room's media player (9), which stops when the room leaves; back closes it. */
    override fun View(modifier: Modifier) {
        // remember builds this chain once while the view stays composed, so recompositions keep
        // the same presenters and the state they hold.
        val presenter = remember {
            val room = deps[2] as JoinedRustRoom
            // The same player instance goes to both the timeline and composer presenters. It is
            // also the instance released on dispose, since deps[9] is read again from the same
            // array.
            val player = deps[9] as MediaPlayer
            (deps[6] as MessagesPresenter.Factory.Impl).create(
                room,
                (deps[5] as TimelinePresenter.Factory.Impl).create(room, inputs<RoomFlowNode.Inputs>().eventId, player),
                (deps[4] as MessageComposerPresenter.Factory.Impl).create(room, player),
            )
        }
        // Keyed on Unit, the effect is set up once. Its onDispose releases the player only when
        // this view leaves the composition, not on recomposition.
        DisposableEffect(Unit) { onDispose { (deps[9] as MediaPlayer).release() } }
        // present() runs on each recomposition and returns a fresh MessagesState. Back removes
        // this screen from the top of the back stack.
        MessagesView(presenter.present(), onBackClick = { backStack().pop() }, modifier)
    }

    /**
     * Each accessor casts when it is read, so a wrong argument type throws only when that accessor
     * is used.
     */
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        val context: Provider<*> get() = dep(0) as Provider<*>
        val sessionCoroutineScope: Provider<*> get() = dep(1) as Provider<*>
        val room: Provider<*> get() = dep(2) as Provider<*>
        val analyticsService: Provider<*> get() = dep(3) as Provider<*>
        val messageComposerPresenterFactory: Provider<*> get() = dep(4) as Provider<*>
        val timelinePresenterFactory: Provider<*> get() = dep(5) as Provider<*>
        val presenterFactory: Provider<*> get() = dep(6) as Provider<*>
        val actionListPresenterFactory: Provider<*> get() = dep(7) as Provider<*>
        val timelineItemPresenterFactories: Provider<*> get() = dep(8) as Provider<*>
        val mediaPlayer: Provider<*> get() = dep(9) as Provider<*>
        val permalinkParser: Provider<*> get() = dep(10) as Provider<*>
        val knockRequestsBannerRenderer: Provider<*> get() = dep(11) as Provider<*>
        val roomMemberModerationRenderer: Provider<*> get() = dep(12) as Provider<*>
        /**
         * The index is shifted only when there are more than thirteen arguments and the first is
         * an Int. For (tag, p0..p12), mediaPlayer is deps[10]. With exactly thirteen arguments, it
         * is deps[9].
         */
        private fun dep(i: Int) = deps[if (deps.size > 13 && deps[0] is Int) i + 1 else i]
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }
    }
}
