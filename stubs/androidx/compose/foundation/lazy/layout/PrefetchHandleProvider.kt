// Stand-in for Compose foundation's lazy-layout prefetch handles (internal there): one prefetch request and
// the precomposed item it produced, if any.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.SubcomposeLayoutState

class PrefetchHandleProvider {
    class HandleAndRequestImpl(@JvmField var precomposeHandle: SubcomposeLayoutState.PrecomposedSlotHandle? = null)
}
