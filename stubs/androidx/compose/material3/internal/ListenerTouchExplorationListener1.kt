// Stand-in for material3's compiled touch-exploration listener (see androidx/compose/runtime/Composition.kt):
// keeps whether touch exploration is on in a state.
package androidx.compose.material3.internal

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState

class ListenerTouchExplorationListener1(private val state: MutableState<Boolean>) :
    AccessibilityManager.TouchExplorationStateChangeListener {
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        state.value = enabled
    }
}
