// Stand-in: the name (WorkManager's, served only as an AAR) a style's source manager gives to its reference
// counter. The first reference to a key runs one action, the last one to go another.
package androidx.work

class Data {
    class Builder {
        private val counts = HashMap<Any, Int>()

        fun increment(key: Any, onFirst: () -> Unit) {
            val count = counts.merge(key, 1, Int::plus)
            if (count == 1) onFirst()
        }

        fun decrement(key: Any, onLast: () -> Unit) {
            if (counts.merge(key, -1, Int::plus) == 0) {
                counts.remove(key)
                onLast()
            }
        }
    }
}
