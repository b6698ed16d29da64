// Stand-in for the R8-merged suspend lambda the tooltip's gesture handler names androidx.core.view.
// ViewKt$allViews$1 (androidx.core's own class of that name is another lambda): case 5 waits, at [pass], for
// the press to end.
package androidx.core.view

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

class `ViewKt$allViews$1`(private val pass: PointerEventPass, completion: Continuation<*>?, private val classId: Int) :
    suspend (AwaitPointerEventScope) -> Any? {
    override suspend fun invoke(scope: AwaitPointerEventScope): Any? = scope.waitForUpOrCancellation(pass)
}
