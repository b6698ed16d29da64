// Stand-in for Compose material3's Checkbox (see androidx/compose/runtime/Composition.kt): a button that
// shows its state as a ticked or an empty box, and a click asks for the other state.
package androidx.compose.material3

import androidx.compose.ui.Modifier

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    Button({ onCheckedChange?.invoke(!checked) }, modifier, enabled && onCheckedChange != null) { Text(if (checked) "\u2611" else "\u2610") }
