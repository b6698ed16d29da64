// Stand-in for telephoto's coil resolver (served only as an AAR): the image source it has resolved so far.
package me.saket.telephoto.zoomable.coil3

import androidx.compose.ui.graphics.painter.Painter

class Resolver {
    data class Resolved(val placeholder: Painter? = null)

    var resolved = Resolved()
}
