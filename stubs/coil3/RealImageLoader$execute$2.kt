// Stand-in for the R8-merged suspend lambda the tooltip's gesture handler names coil3.RealImageLoader$execute$2
// (Coil is not in the build): case 4 is a long press on a tooltip's anchor. It marks the press, shows the
// tooltip, and dismisses it once the handler clears the press.
package coil3

import androidx.compose.material3.TooltipStateImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class `RealImageLoader$execute$2`(
    private val isPressed: MutableStateFlow<Boolean>,
    private val state: TooltipStateImpl,
    completion: Continuation<*>?,
    private val classId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isPressed.value = true
        state.show()
        isPressed.first { !it }
        state.dismiss()
    }
}
