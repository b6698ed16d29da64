/*
 * Declares the factory interface that BackStack and createNode look up by node class to build
 * nodes.
 */
package io.element.android.libraries.architecture

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

/** Builds one kind of node. */
interface AssistedNodeFactory<T : Node> {
    fun create(buildContext: BuildContext, plugins: List<Plugin>): T
}
