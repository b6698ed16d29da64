// Stand-in for CameraX's preview view (served only as an AAR): the view a camera preview is drawn in, and
// whether it streams. A surface request answered through it starts the stream.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview
import androidx.lifecycle.LiveData

class PreviewView(context: Context) : FrameLayout(context) {
    enum class StreamState { IDLE, STREAMING }

    val previewStreamState = LiveData(StreamState.IDLE)

    val surfaceProvider = Preview.SurfaceProvider { previewStreamState.setValue(StreamState.STREAMING) }
}
