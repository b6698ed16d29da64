// Stand-in for Compose foundation's lazy-grid measure result: the grid's scrolling axis.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.Orientation

class LazyGridMeasureResult(@JvmField val orientation: Orientation)
