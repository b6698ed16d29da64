// Stand-in for the material3 composables the snackbar restart lambda calls, in their compiled form (see
// androidx/compose/runtime/Composition.kt): the date picker's mode toggle (an empty box here), and the snackbar's fade in and
// out, which shows the current snackbar through its content.
package androidx.compose.material3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class DatePickerColors

fun DisplayModeToggleButton_iUJLfQg(modifier: Modifier, displayMode: Int, onDisplayModeChange: (Boolean) -> Unit, colors: DatePickerColors, composer: GapComposer, changed: Int) =
    Box(modifier)

@Suppress("UNCHECKED_CAST")
fun FadeInFadeOutWithScale(current: SnackbarHostState.SnackbarDataImpl?, modifier: Modifier, content: Function3<*, *, *, *>, composer: GapComposer, changed: Int) =
    Box(modifier) { if (current != null) (content as (SnackbarData, GapComposer, Int) -> Unit)(current, composer, 0) }
