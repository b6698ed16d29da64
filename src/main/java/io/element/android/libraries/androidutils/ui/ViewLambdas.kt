package io.element.android.libraries.androidutils.ui

/** R8-merged lambda: a lazy list's key or content type at an index (ids 17, 18), the selector applied to the item there. */
class `ViewKt$awaitWindowFocus$2$1`(private val classId: Int, private val selector: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
