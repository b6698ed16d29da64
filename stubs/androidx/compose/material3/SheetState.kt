// Stand-in for Material3's SheetState (see androidx/compose/runtime/Composition.kt): whether a bottom sheet shows.
package androidx.compose.material3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SheetState(initiallyVisible: Boolean = true) {
    var isVisible by mutableStateOf(initiallyVisible)
        private set

    suspend fun hide() {
        isVisible = false
    }
}
