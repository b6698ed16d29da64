// Stand-in for Compose material3's theme values (see androidx/compose/runtime/Composition.kt): the
// typography a body reads through the theme's composition local.
package androidx.compose.material3

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object MaterialTheme {
    class Values(val typography: Typography)
}

class Typography(val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp))

object MaterialThemeKt {
    val _localMaterialTheme: CompositionLocal<MaterialTheme.Values> = CompositionLocal { MaterialTheme.Values(Typography()) }
}
