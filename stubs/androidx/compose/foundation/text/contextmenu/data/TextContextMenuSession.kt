// Stand-in for Compose foundation's text context menu session: an open text context menu.
package androidx.compose.foundation.text.contextmenu.data

interface TextContextMenuSession {
    fun close()
}
