// Stand-in for Compose material3's theme composition local (see androidx/compose/runtime/Composition.kt),
// as compiled bodies name it: it gives the theme's values.
package androidx.compose.material3

import androidx.compose.runtime.CompositionLocal

object MaterialThemeKt {
    val _localMaterialTheme: CompositionLocal<MaterialTheme.Values> = CompositionLocal { MaterialTheme.Values(MaterialTheme.typography) }
}
