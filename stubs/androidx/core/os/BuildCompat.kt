// Stand-in for the name androidx.core.os.BuildCompat as merged code calls it (androidx.core is served only as
// an AAR): the display's refresh rate, read through the API 30 display of a context.
package androidx.core.os

import android.content.Context

object BuildCompat {
    object Api30Impl {
        @JvmStatic
        fun getSystemRefreshRate(context: Context): Float =
            (context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager).defaultDisplay.refreshRate
    }
}
