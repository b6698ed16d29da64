package io.element.android.features.location.impl.share

import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/**
 * Lazy items' content in its compiled form (item scope, index, composer, changed flags), R8-merged: the body
 * called (id 2) is a media gallery item of (items, onItemClick, onItemLongClick, presenter factories).
 */
class `ShareLocationViewKt$$ExternalSyntheticLambda16`(
    private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
    private val onItemLongClick: (Any?) -> Unit,
    private val presenterFactories: Any?,
    private val classId: Int,
) : (Any?, Int, GapComposer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: GapComposer, changed: Int) {
        val item = items[index]
        Text(text = item.toString(), modifier = Modifier.combinedClickable(onClick = { onItemClick(item) }, onLongClick = { onItemLongClick(item) }))
    }
}
