/*
 * Supplies an AssistedNodeFactory whose create builds a ViewFolderFlowNode from the given build
 * context and plugins.
 */
package io.element.android.features.viewfolder.impl.root

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.AssistedNodeFactory

interface ViewFolderFlowNode_AssistedFactory {
    class Impl(private val classId: Int) : AssistedNodeFactory<Node> {
        /**
         * Each call builds a new node whose deps is empty, since no further arguments are passed.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = ViewFolderFlowNode(buildContext, plugins)
    }
}
