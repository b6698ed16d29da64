/*
 * Declares the pinned messages list node, which keeps its extra constructor arguments, and a
 * factory that reads four providers from its arguments by position.
 */
package io.element.android.features.messages.impl.pinned.list

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class PinnedMessagesListNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        val presenterFactory: Provider<*> get() = dep(0) as Provider<*>
        val actionListPresenterFactory: Provider<*> get() = dep(1) as Provider<*>
        val timelineItemPresenterFactories: Provider<*> get() = dep(2) as Provider<*>
        val permalinkParser: Provider<*> get() = dep(3) as Provider<*>
        /**
         * When more than four arguments arrive and the first is an Int, every slot shifts by one:
         * with (3, a, b, c, d), presenterFactory reads a. Otherwise slots are read as given, and
         * the getters' casts throw if a slot is not a Provider.
         */
        private fun dep(i: Int) = deps[if (deps.size > 4 && deps[0] is Int) i + 1 else i]
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }
    }
}
