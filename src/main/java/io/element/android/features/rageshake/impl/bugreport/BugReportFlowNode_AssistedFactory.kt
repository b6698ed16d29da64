/*
 * Builds BugReportFlowNode through Impl.create, passing the build context, the plugins and the one
 * DefaultBugReportEntryPoint given to Impl, so every node it creates gets that same entry point.
 */
package io.element.android.features.rageshake.impl.bugreport

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.AssistedNodeFactory

interface BugReportFlowNode_AssistedFactory {
    class Impl(private val bugReportEntryPoint: DefaultBugReportEntryPoint) : AssistedNodeFactory<Node> {
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node =
            BugReportFlowNode(buildContext, plugins, bugReportEntryPoint)
    }
}
