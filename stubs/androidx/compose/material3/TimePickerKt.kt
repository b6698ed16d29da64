// Stand-in for Material3's time picker pieces in their compiled form (see androidx/compose/runtime/Composition.kt).
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** Which part of the time (0: hours, 1: minutes) the picker is picking. */
class TimePickerState {
    var selection by mutableIntStateOf(0)
}

class TimePickerColors

object TimePickerKt {
    /** One part of the time showing [value] in two digits; a click makes its [selection] the part being picked. */
    fun TimeSelector_u8A1Dfs(modifier: Modifier, value: Int, state: TimePickerState, selection: Int, colors: TimePickerColors, composer: GapComposer, changed: Int) =
        Text("%02d".format(value), modifier.clickable { state.selection = selection })
}

/** The compiled form of a (Float) -> Boolean lambda of TimePicker's, as merged animation steps call it. */
class `TimePickerKt$ClockText$2$1`(private val test: (Float) -> Boolean) : (Float) -> Boolean {
    override fun invoke(value: Float): Boolean = test(value)
}
