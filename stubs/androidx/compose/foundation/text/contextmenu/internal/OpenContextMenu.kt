// Stand-in for Compose foundation's open text context menu in its compiled form (internal there): the menu
// of an open session, shown as a column.
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.GapComposer

fun OpenContextMenu(session: TextContextMenuSession, dataProvider: TextContextMenuDataProvider, anchor: Function0<*>, composer: GapComposer, changed: Int) =
    Column {}
