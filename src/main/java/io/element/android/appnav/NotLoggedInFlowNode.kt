/*
 * The signed-out flow's node shows the login flow through createNode, called without remember, so
 * each run of View asks for the node again. MetroFactory keeps two providers by position and picks
 * a binding from its last non-provider argument.
 */
package io.element.android.appnav

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import androidx.compose.ui.Modifier
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.libraries.architecture.createNode
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class NotLoggedInFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The login entry point's flow. */
    override fun View(modifier: Modifier) = createNode(LoginFlowNode::class).View(modifier)

    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        val imageLoaderHolder: Provider<*> get() = dep(0) as Provider<*>
        val analyticsColdStartWatcher: Provider<*> get() = dep(1) as Provider<*>
        // With three arguments and an Int first, dep(0) reads deps[1]; with two, it reads deps[0].
        private fun dep(i: Int) = deps[if (deps.size > 2 && deps[0] is Int) i + 1 else i]
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }
    }
}
