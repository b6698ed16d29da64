package io.element.android.features.location.impl.show

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/**
 * Lazy items' content in its compiled form (item scope, index, composer, changed flags), R8-merged: id 0 a
 * location share of (shares, state, padding, scope, camera), id 4 a selected room of (rooms, selection,
 * onRoomClick, onRoomRemove, state), which a click removes.
 */
class `ShowLocationViewKt$ShowLocationView$lambda$11$0$0$$inlined$items$default$4`(
    private val items: List<*>,
    private val f1: Any?,
    private val f2: Any?,
    private val f3: Any?,
    private val f4: Any?,
    private val classId: Int,
) : (Any?, Int, GapComposer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: GapComposer, changed: Int) {
        val item = items[index]
        if (classId == 4) {
            Text(text = item.toString(), modifier = Modifier.clickable { (f3 as (Any?) -> Unit)(item) })
        } else {
            Text(text = item.toString())
        }
    }
}
