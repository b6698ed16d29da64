// Stand-in for Compose foundation's text-field selection manager (internal there): the selection of a
// text field; the stand-in selects nothing.
package androidx.compose.foundation.text.selection

class TextFieldSelectionManager
