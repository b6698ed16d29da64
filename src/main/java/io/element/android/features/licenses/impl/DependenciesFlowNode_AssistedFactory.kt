/*
 * Provides an assisted node factory: create builds a fresh DependenciesFlowNode from the given
 * build context and plugins alone, so that node's deps array is empty.
 */
package io.element.android.features.licenses.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.AssistedNodeFactory

interface DependenciesFlowNode_AssistedFactory {
    class Impl(private val classId: Int) : AssistedNodeFactory<Node> {
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = DependenciesFlowNode(buildContext, plugins)
    }
}
