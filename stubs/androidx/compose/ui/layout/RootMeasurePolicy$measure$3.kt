// Stand-in for the name androidx.compose.ui.layout.RootMeasurePolicy$measure$3, an R8-merged lambda class:
// the body called (id 4) is a lazy list's content type at an index, one type for every item.
package androidx.compose.ui.layout

class `RootMeasurePolicy$measure$3`(private val items: List<*>, private val classId: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
