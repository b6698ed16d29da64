// Stand-in for Compose material3's icon button and dropdown menu (see androidx/compose/runtime/Composition.kt).
// An icon button is a clickable frame around its icon. A dropdown menu shows its items in a column while it
// is expanded, and back dismisses it as it would an open popup.
package androidx.compose.material3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) =
    emit("IconButton", modifier, {
        this.onClick = onClick
        this.enabled = enabled
    }, content)

fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    BackHandler(expanded, onDismissRequest)
    if (expanded) Column(modifier, content = content)
}
