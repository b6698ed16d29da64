// Stand-in for CameraX's surface request (served only as an AAR): a camera asks for a surface of a size.
// There is no camera here, so a provided surface is given back at once: its listener hears it through the
// executor and releases it.
package androidx.camera.core

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor
import java.util.function.Consumer

class SurfaceRequest(@JvmField val mResolution: Size) {
    fun provideSurface(surface: Surface, executor: Executor, resultListener: Consumer<Surface>) {
        executor.execute { resultListener.accept(surface) }
    }
}
