// Stand-in for Compose UI's plural resource reader (see androidx/compose/runtime/Composition.kt).
package androidx.compose.ui.res

import androidx.compose.ui.platform.LocalContext

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)
