// Stand-in for coil-compose's Image.asPainter (coil3 is not a dependency): the image as a Compose painter.
package coil3.compose

import android.content.Context
import androidx.compose.ui.graphics.painter.Painter
import coil3.Image

fun Image.asPainter(context: Context): Painter = Painter(resId)
