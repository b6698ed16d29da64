// Stand-in for CameraX's preview use case (served only as an AAR): what gives it the surfaces it draws on.
package androidx.camera.core

class Preview {
    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider) {
        surfaceProvider = provider
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }
}
