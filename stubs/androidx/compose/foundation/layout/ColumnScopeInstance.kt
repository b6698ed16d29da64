// Stand-in for Compose foundation's ColumnScopeInstance (see androidx/compose/runtime/Composition.kt): the
// column scope that compiled forms of ColumnScope extensions take.
package androidx.compose.foundation.layout

object ColumnScopeInstance : ColumnScope
