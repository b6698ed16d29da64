package io.element.android.libraries.architecture

import com.bumble.appyx.core.node.Node
import kotlin.reflect.KClass

/** A graph that can build nodes: one factory per node class. */
interface NodeFactoriesBindings {
    fun nodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<*>>
}
