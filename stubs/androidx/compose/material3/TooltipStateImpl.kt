// Stand-in for Compose material3's tooltip state (see androidx/compose/runtime/Composition.kt): whether
// the tooltip shows.
package androidx.compose.material3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TooltipStateImpl {
    var isVisible by mutableStateOf(false)
        private set

    suspend fun show() {
        isVisible = true
    }

    fun dismiss() {
        isVisible = false
    }
}
