// Stand-in for Compose runtime's MutableVector: a growable array whose backing [content] and [size] its
// users read directly.
package androidx.compose.runtime.collection

class MutableVector<T> {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }
}
