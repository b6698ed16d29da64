// Stand-in for Appyx's ChildrenTransitionScope (com.bumble.appyx.core.composable), with its children call in
// the compiled form the code names (_children): the stand-in animates nothing, so each child of the parent
// of the given class goes through the block with this scope.
package com.bumble.appyx.core.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.bumble.appyx.core.node.ParentNode
import kotlin.reflect.KClass

class ChildrenTransitionScope<T, S> {
    /** Shows the children of [node] whose targets are of [clazz]. */
    fun children(node: ParentNode<*>, clazz: KClass<*>, composer: GapComposer, changed: Int) = Box {}

    fun _children(node: ParentNode<*>, clazz: KClass<*>, block: ComposableLambdaImpl, composer: GapComposer, changed: Int) {
        for (child in node.children.filter { clazz.isInstance(it) }) block.invoke(this, child, clazz, composer, 0)
    }
}
