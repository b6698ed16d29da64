// Stand-in for Appyx's children composables (com.bumble.appyx:core, served only as an AAR) in their compiled
// form: a parent node's children shown in a transition scope.
package com.bumble.appyx.core.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import com.bumble.appyx.core.node.ParentNode
import kotlin.reflect.KClass

class ChildrenTransitionScope<T : Any, S> {
    /** Shows the children of [node] whose targets are of [clazz]. */
    fun children(node: ParentNode<*>, clazz: KClass<*>, composer: GapComposer, changed: Int) = Box {}
}

object `ComposableSingletons$ChildrenKt` {
    val lambda_1: Any = Unit
}
