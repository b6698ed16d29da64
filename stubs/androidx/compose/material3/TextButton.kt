// Stand-in for Compose material3's TextButton (see androidx/compose/runtime/Composition.kt): an android
// Button labelled with its content's texts, greyed out while not enabled.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    emit("Button", modifier, {
        this.onClick = onClick
        this.enabled = enabled
    }) { TextButtonScope.content() }

private object TextButtonScope : RowScope
