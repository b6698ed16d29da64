// Stand-in for the Timber logger (com.jakewharton.timber, served only as an AAR): writes to android.util.Log.
package timber.log

import android.util.Log

object Timber {
    fun d(message: String, vararg args: Any?) {
        Log.d("Timber", if (args.isEmpty()) message else message.format(*args))
    }

    fun e(message: String, vararg args: Any?) {
        Log.e("Timber", if (args.isEmpty()) message else message.format(*args))
    }

    fun tag(tag: String): Tree = Tree(tag)

    /** Writes under its tag. */
    class Tree(private val tag: String) {
        fun d(message: String, vararg args: Any?) {
            Log.d(tag, if (args.isEmpty()) message else message.format(*args))
        }
    }
}
