// Stand-in for maplibre-compose's literal expressions (served only as an AAR): a number, a bitmap, a painter.
package org.maplibre.compose.expressions.ast

import android.graphics.Bitmap
import androidx.compose.ui.graphics.painter.Painter

data class FloatLiteral(val value: Float) : Expression {
    companion object {
        /** A constant number expression. */
        fun of(value: Float): FloatLiteral = FloatLiteral(value)
    }
}

class BitmapLiteral(val value: Bitmap) : Expression

class PainterLiteral(val value: Painter) : Expression
