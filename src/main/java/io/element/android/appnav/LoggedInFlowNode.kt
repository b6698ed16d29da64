/*
 * The signed-in flow's node shows a back stack that starts at HomeFlowNode, and remember keeps
 * that same back stack across recompositions. Its MetroFactory takes 21 providers by position and
 * reads them through named getters. Its invoke picks a binding from the last argument that is not
 * a provider, and raises an IllegalStateException naming that argument when no branch matches.
 */
package io.element.android.appnav

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.zacsweers.metro.Provider
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.libraries.architecture.backStack
import dev.zacsweers.metro.internal.Factory

class LoggedInFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The signed-in flow starts at the home. */
    override fun View(modifier: Modifier) = remember { backStack().create(HomeFlowNode::class) }.View(modifier)

    /**
     * The arguments are positional: the getters below read slots 0 to 20 in this order, each cast
     * to Provider, so a slot holding anything else throws ClassCastException when it is read.
     */
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        val preferencesEntryPoint: Provider<*> get() = dep(0) as Provider<*>
        val appNavigationStateService: Provider<*> get() = dep(1) as Provider<*>
        val secureBackupEntryPoint: Provider<*> get() = dep(2) as Provider<*>
        val sessionCoroutineScope: Provider<*> get() = dep(3) as Provider<*>
        val ftueService: Provider<*> get() = dep(4) as Provider<*>
        val matrixClient: Provider<*> get() = dep(5) as Provider<*>
        val sendingQueue: Provider<*> get() = dep(6) as Provider<*>
        val mediaPreviewConfigMigration: Provider<*> get() = dep(7) as Provider<*>
        val sessionEnterpriseService: Provider<*> get() = dep(8) as Provider<*>
        val networkMonitor: Provider<*> get() = dep(9) as Provider<*>
        val notificationConversationService: Provider<*> get() = dep(10) as Provider<*>
        val syncService: Provider<*> get() = dep(11) as Provider<*>
        val enterpriseService: Provider<*> get() = dep(12) as Provider<*>
        val appPreferencesStore: Provider<*> get() = dep(13) as Provider<*>
        val featureFlagService: Provider<*> get() = dep(14) as Provider<*>
        val buildMeta: Provider<*> get() = dep(15) as Provider<*>
        val snackbarDispatcher: Provider<*> get() = dep(16) as Provider<*>
        val analyticsService: Provider<*> get() = dep(17) as Provider<*>
        val analyticsRoomListStateWatcher: Provider<*> get() = dep(18) as Provider<*>
        val createRoomEntryPoint: Provider<*> get() = dep(19) as Provider<*>
        val activeLiveLocationShareManager: Provider<*> get() = dep(20) as Provider<*>
        // A leading Int shifts every slot by one, but only when there are more than 21 arguments.
        // With 22 arguments and deps[0] = 7, dep(0) reads deps[1] and dep(20) reads deps[21]; with
        // exactly 21, dep(0) reads deps[0].
        private fun dep(i: Int) = deps[if (deps.size > 21 && deps[0] is Int) i + 1 else i]
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }
    }
}
