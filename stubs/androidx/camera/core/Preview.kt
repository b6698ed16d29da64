// Stand-in for CameraX's preview use case (served only as an AAR): what gives it the surfaces it draws on.
package androidx.camera.core

class Preview {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }
}
