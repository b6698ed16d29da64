package io.element.android.features.startchat.impl.root

import android.view.View
import androidx.camera.view.PreviewView

/**
 * What the QR code scanner's preview view does on each stream state ([classId] 25): it is shown once the
 * camera streams and hidden until then.
 */
class StartChatNodeView51(private val classId: Int, private val previewView: PreviewView) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        previewView.visibility = if (state == PreviewView.StreamState.STREAMING) View.VISIBLE else View.INVISIBLE
    }
}
