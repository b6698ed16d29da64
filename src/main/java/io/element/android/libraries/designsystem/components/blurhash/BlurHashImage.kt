package io.element.android.libraries.designsystem.components.blurhash

import androidx.compose.foundation.Image
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale

private const val DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

/**
 * The placeholder image drawn from a BlurHash while the real image loads. It shows the hash's average colour,
 * the blur at its coarsest: characters 2 to 5 of the hash, in base 83, are that colour's RGB.
 */
fun BlurHashImage(blurHash: String, contentDescription: String?, contentScale: ContentScale, composer: GapComposer, changed: Int) {
    val rgb = blurHash.substring(2, 6).fold(0) { value, digit -> value * 83 + DIGITS.indexOf(digit) }
    Image(ColorPainter(Color(0xFF000000.toInt() or rgb)), contentDescription)
}
