// Stand-in for coil's component registry (coil is served only for Android as an AAR), as the app uses the
// name: a builder that holds five values and makes the registry, and keeps the lifecycle state given to
// each child entry.
package coil3

import androidx.lifecycle.Lifecycle
import com.bumble.appyx.core.children.ChildEntry

class ComponentRegistry {
    class Builder {
        var interceptors: Any? = null
        var mappers: Any? = null
        var keyers: Any? = null
        var lazyFetcherFactories: Any? = null
        var lazyDecoderFactories: Any? = null

        fun build(): ComponentRegistry = ComponentRegistry()

        /** The lifecycle state each child entry was last moved to. */
        val states = HashMap<ChildEntry<*>, Lifecycle.State>()

        fun setState(entry: ChildEntry<*>, state: Lifecycle.State) {
            states[entry] = state
        }
    }
}
