// Stand-in for Compose UI's plural resource reader (see androidx/compose/runtime/Composition.kt), with its
// compiled form that the decompiled files call.
package androidx.compose.ui.res

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.platform.LocalContext

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

fun pluralStringResource(id: Int, count: Int, formatArgs: Array<Any>, composer: GapComposer): String =
    pluralStringResource(id, count, *formatArgs)
