// Stand-in for CameraX's compiled lambda (served only as an AAR): once the camera gives a surface back,
// the surface and the texture behind it are released.
package androidx.camera.core.internal

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.function.Consumer

class `CameraUseCaseAdapter$$ExternalSyntheticLambda0`(
    private val classId: Int,
    private val surface: Surface,
    private val surfaceTexture: SurfaceTexture,
) : Consumer<Surface> {
    override fun accept(result: Surface) {
        surface.release()
        surfaceTexture.release()
    }
}
