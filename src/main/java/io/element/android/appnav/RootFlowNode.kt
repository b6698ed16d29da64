/*
 * The root node picks the child drawn under the root view: the bug report while it is open, else
 * the login flow when the store has no session, else the signed-in flow for the latest session.
 * View reads deps[0] as the session store and deps[4] as the root presenter directly, with no Int
 * shift. MetroFactory lists twelve providers by position.
 */
package io.element.android.appnav

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.element.android.appnav.root.RootPresenter
import io.element.android.appnav.root.RootView
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode
import io.element.android.libraries.architecture.createNode
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class RootFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The root view around the current flow: signed in or not, as the session store says, or the bug report. */
    override fun View(modifier: Modifier) {
        // Remembered so it survives recomposition; it starts closed.
        val bugReportOpened = remember { mutableStateOf(false) }
        // Back is intercepted only while the bug report is open, and then it closes the report
        // instead of leaving the root.
        BackHandler(bugReportOpened.value) { bugReportOpened.value = false }
        // Read on each composition; null means no one is signed in.
        val session = (deps[0] as DatabaseSessionStore).getLatestSession()
        // The bug report is checked first, so while open it replaces either session flow; under
        // key(session), a different session composes a new signed-in node.
        val child = when {
            bugReportOpened.value -> createNode(BugReportFlowNode::class)
            session == null -> createNode(NotLoggedInFlowNode::class)
            else -> key(session) { createNode(LoggedInAppScopeFlowNode::class, LoggedInAppScopeFlowNode.Inputs(session)) }
        }
        // The lambda that sets the flag lets the root view open the bug report; present() runs on
        // every composition.
        RootView((deps[4] as RootPresenter).present(), { bugReportOpened.value = true }, modifier) { child.View(Modifier) }
    }

    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        val sessionStore: Provider<*> get() = dep(0) as Provider<*>
        val accountProviderAccessControl: Provider<*> get() = dep(1) as Provider<*>
        val navStateFlowFactory: Provider<*> get() = dep(2) as Provider<*>
        val matrixSessionCache: Provider<*> get() = dep(3) as Provider<*>
        val presenter: Provider<*> get() = dep(4) as Provider<*>
        val intentResolver: Provider<*> get() = dep(5) as Provider<*>
        val oAuthActionFlow: Provider<*> get() = dep(6) as Provider<*>
        val featureFlagService: Provider<*> get() = dep(7) as Provider<*>
        val announcementService: Provider<*> get() = dep(8) as Provider<*>
        val analyticsService: Provider<*> get() = dep(9) as Provider<*>
        val analyticsColdStartWatcher: Provider<*> get() = dep(10) as Provider<*>
        val appCoroutineScope: Provider<*> get() = dep(11) as Provider<*>
        /**
         * More than twelve arguments with an Int first shift every slot by one, so dep(4) then
         * reads deps[5].
         */
        private fun dep(i: Int) = deps[if (deps.size > 12 && deps[0] is Int) i + 1 else i]
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }
    }
}
