// Stand-in for a compiled Compose scroll scope (a synthetic class, R8-merged by class id): the scroll scope
// a fling runs in, handing its deltas to the nested-scroll scope.
package androidx.compose.material3

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`

class `SheetState$anchoredDrag$2$scrollScope$1`(
    private val classId: Int,
    private val logic: ScrollingLogic,
    private val nested: `ScrollingLogic$nestedScrollScope$1`,
) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = nested.scrollBy(pixels)
}
