/*
 * Delegates its whole view to a BugReportNode obtained from createNode, passing the same modifier
 * through.
 */
package io.element.android.features.rageshake.impl.bugreport

import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.createNode

/**
 * Extra constructor arguments are kept in deps; the view does not read them.
 */
class BugReportFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The flow's one screen: the bug report. */
    override fun View(modifier: Modifier) = createNode(BugReportNode::class).View(modifier)
}
