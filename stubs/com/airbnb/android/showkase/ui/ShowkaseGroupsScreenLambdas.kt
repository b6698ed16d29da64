// Stand-in for R8-merged lambda classes of Showkase's groups screen (a debug component browser, served only
// as an AAR): a group list's content type at an index, and its item content (item scope, index, composer,
// changed flags): the group's name, which a click opens. Items are names (id 1) or name-to-components
// entries (id 0).
package com.airbnb.android.showkase.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import com.airbnb.android.showkase.models.ShowkaseBrowserScreenMetadata

class `ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$3`(private val classId: Int, private val items: List<*>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

class `ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$4`(
    private val items: List<*>,
    private val onClick: (Any?) -> Unit,
    private val metadata: ShowkaseBrowserScreenMetadata,
    private val f3: Any?,
    private val classId: Int,
) : (Any?, Int, GapComposer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: GapComposer, changed: Int) {
        val item = items[index]
        val name = if (item is Map.Entry<*, *>) item.key else item
        Text(text = name.toString(), modifier = Modifier.clickable { onClick(name) })
    }
}
