// Stand-in for Compose foundation's KeyboardActionScope (see androidx/compose/runtime/Composition.kt):
// the receiver of a keyboard (IME) action.
package androidx.compose.foundation.text

interface KeyboardActionScope
