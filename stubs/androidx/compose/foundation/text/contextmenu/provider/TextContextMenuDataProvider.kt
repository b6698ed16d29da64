// Stand-in for Compose foundation's text context menu data provider: what a text context menu lists.
package androidx.compose.foundation.text.contextmenu.provider

interface TextContextMenuDataProvider
