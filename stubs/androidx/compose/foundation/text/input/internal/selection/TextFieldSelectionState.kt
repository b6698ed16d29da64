// Stand-in for Compose foundation's text-field selection state (internal there): which text toolbar the
// field shows.
package androidx.compose.foundation.text.input.internal.selection

enum class TextToolbarState { None, Cursor, Selection }

class TextFieldSelectionState {
    var textToolbarState = TextToolbarState.None
}
