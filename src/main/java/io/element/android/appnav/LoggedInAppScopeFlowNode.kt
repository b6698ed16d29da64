package io.element.android.appnav

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.BackStack
import io.element.android.libraries.architecture.NodeInputs
import io.element.android.libraries.architecture.inputs
import io.element.android.x.di.DefaultSessionGraphFactory
import org.gallarel.rustcomponents.sdk.Session

class LoggedInAppScopeFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The session that is signed in. */
    data class Inputs(val session: Session) : NodeInputs

    /** The session's screens, built through its session graph, from the logged-in flow on. */
    override fun View(modifier: Modifier) =
        remember { BackStack((deps[0] as DefaultSessionGraphFactory).create(inputs<Inputs>().session), LoggedInFlowNode::class) }.View(modifier)
}
