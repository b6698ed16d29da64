// Stand-in for Compose UI's TextStyle (see androidx/compose/runtime/Composition.kt): the size and weight a
// TextView shows.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val fontSize: TextUnit = TextUnit(0f),
    val fontWeight: FontWeight? = null,
)
