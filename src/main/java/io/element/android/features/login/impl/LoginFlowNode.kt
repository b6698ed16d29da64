/*
 * Runs the login flow as a node whose view hosts a back stack that starts on OnBoardingNode. The
 * nested factory exposes seven providers by position over its arguments. The back stack gets the
 * application context as its node factories, so each screen it shows is built through those
 * bindings.
 */
package io.element.android.features.login.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import androidx.compose.ui.Modifier
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import io.element.android.libraries.architecture.BackStack
import io.element.android.libraries.architecture.NodeFactoriesBindings
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class LoginFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The login flow's screens, from the onboarding screen on. */
    override fun View(modifier: Modifier) {
        // LocalContext can only be read during composition, so the context is fetched here rather
        // than in the node.
        val context = LocalContext.current
        // remember keeps a single back stack across recompositions. The cast throws
        // ClassCastException if the application context does not implement NodeFactoriesBindings.
        remember { BackStack(context.applicationContext as NodeFactoriesBindings, OnBoardingNode::class) }.View(modifier)
    }

    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        val accountProviderDataSource: Provider<*> get() = dep(0) as Provider<*>
        val oAuthActionFlow: Provider<*> get() = dep(1) as Provider<*>
        val oAuthIntentResolver: Provider<*> get() = dep(2) as Provider<*>
        val oAuthRedirectUrlProvider: Provider<*> get() = dep(3) as Provider<*>
        val appCoroutineScope: Provider<*> get() = dep(4) as Provider<*>
        val elementClassicConnection: Provider<*> get() = dep(5) as Provider<*>
        val preferencesEntryPoint: Provider<*> get() = dep(6) as Provider<*>
        /**
         * The index is shifted only when there are more than seven arguments and the first is an
         * Int. For (3, p0..p6), dep(0) reads p0 at deps[1]. With exactly seven arguments, dep(0)
         * reads deps[0].
         */
        private fun dep(i: Int) = deps[if (deps.size > 7 && deps[0] is Int) i + 1 else i]
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }
    }
}
