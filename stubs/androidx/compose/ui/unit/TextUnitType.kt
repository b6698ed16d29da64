// Stand-in for Compose UI's TextUnitType (see androidx/compose/runtime/Composition.kt): the unit of a text
// size, as its raw value.
package androidx.compose.ui.unit

@JvmInline
value class TextUnitType(val type: Long)
