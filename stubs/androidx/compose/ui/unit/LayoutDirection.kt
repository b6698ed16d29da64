// Stand-in for Compose UI's LayoutDirection (see androidx/compose/runtime/Composition.kt).
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
