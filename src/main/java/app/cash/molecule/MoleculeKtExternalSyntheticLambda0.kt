/*
 * Runs one of four bodies, chosen by classId, against a shared ObjectRef, so callers that hold the
 * same ref see each other's writes. Id 0 keeps a state flow, 1 collects prefetch states, 2
 * destroys a stored room list and any other id stores a controller.
 */
package app.cash.molecule

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

import kotlin.jvm.internal.Ref.ObjectRef

import kotlinx.coroutines.flow.MutableStateFlow

import org.gallarel.rustcomponents.sdk.RoomList
import org.gallarel.rustcomponents.sdk.RoomListDynamicEntriesController

/**
 * One [Function1] shared by several lambdas that read or write [ref]; [classId] selects the body.
 */
class `MoleculeKt$$ExternalSyntheticLambda0`(
    @JvmField val ref: ObjectRef<Any?>,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (this.classId) {
            // The first call creates the flow with o as its initial value; later calls only set
            // value, so collectors of that first flow keep receiving updates.
            0 -> {
                val objectRef = this.ref
                @Suppress("UNCHECKED_CAST")
                val mutableStateFlow = objectRef.element as MutableStateFlow<Any?>?
                if (mutableStateFlow != null) {
                    mutableStateFlow.value = o
                } else {
                    objectRef.element = MutableStateFlow(o)
                }
                return Unit
            }
            1 -> {
                // Nodes that are not TraversablePrefetchStateNode, and null, make this cast throw.
                val traversableNode = o as TraversableNode?
                val prefetchState: LazyLayoutPrefetchState = (traversableNode as TraversablePrefetchStateNode).prefetchState
                val objectRef2 = this.ref
                @Suppress("UNCHECKED_CAST")
                var list = objectRef2.element as MutableList<LazyLayoutPrefetchState>?
                if (list != null) {
                    list.add(prefetchState)
                } else {
                    list = mutableListOf(prefetchState)
                }
                // Writing back stores the list created on the first call; later calls add to the
                // same list in traversal order.
                objectRef2.element = list
                // Skipping the subtree stops prefetch states nested under a matched node from
                // being collected.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            2 -> {
                val objectRef3 = this.ref
                val roomList = objectRef3.element as RoomList?
                if (roomList != null) {
                    roomList.destroy()
                }
                // When no room list has been stored yet, nothing is destroyed.
                return Unit
            }
            else -> {
                // The cast accepts null, so passing null clears the stored controller.
                this.ref.element = o as RoomListDynamicEntriesController?
                return Unit
            }
        }
    }
}
