// Stand-in for Compose material3's dropdown menu (see androidx/compose/runtime/Composition.kt): it shows its
// items in a column while it is expanded, and back dismisses it as it would an open popup.
package androidx.compose.material3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    BackHandler(expanded, onDismissRequest)
    if (expanded) Column(modifier, content = content)
}
