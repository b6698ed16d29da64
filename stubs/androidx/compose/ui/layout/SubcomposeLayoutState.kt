// Stand-in for Compose UI's SubcomposeLayoutState: a precomposed item and the sizes of its measured
// placeables, each packed as (width shl 32) or height.
package androidx.compose.ui.layout

class SubcomposeLayoutState {
    class PrecomposedSlotHandle(private val sizes: LongArray) {
        val placeablesCount: Int get() = sizes.size

        /** The compiled form of getSize (an IntSize passed as its packed Long). */
        fun getSize_YEO4UFw(index: Int): Long = sizes[index]
    }
}
