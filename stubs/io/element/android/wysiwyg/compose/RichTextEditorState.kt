// Stand-in for the rich text editor library's editor state and style (io.element.android.wysiwyg, not served
// as a jar): the message as HTML, and the placeholder's colour (ARGB) of the editor's text style.
package io.element.android.wysiwyg.compose

class RichTextEditorState(val messageHtml: String = "")

class RichTextEditorStyle(@JvmField val text: TextStyle) {
    class TextStyle(@JvmField val placeholderColor: Int)
}
