// Stand-in for maplibre-compose's image manager (served only as an AAR). A style node's image manager is held
// as a retrofit2.Retrofit (an R8-merged name): reference counts of bitmaps (baseUrl) and painters
// (callAdapterFactories), and the ids given to them (callFactory, converterFactories). The lambdas give an
// image its id the first time it is referenced.
package org.maplibre.compose.style

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.Bitmap
import androidx.work.Data
import retrofit2.Retrofit

class ImageManager {
    data class BitmapKey(val value: Bitmap)

    data class PainterKey(val value: Painter, val density: Density, val layoutDirection: LayoutDirection)
}

fun imageManager(): Retrofit = Retrofit(null, LinkedHashMap<Any?, Any?>(), Data.Builder(), LinkedHashMap<Any?, Any?>(), Data.Builder(), null)

class `ImageManager$$ExternalSyntheticLambda0`(private val manager: Retrofit, private val key: ImageManager.PainterKey, private val classId: Int) : () -> Unit {
    override fun invoke() {
        val ids = manager.converterFactories as LinkedHashMap<Any?, Any?>
        ids[key] = "painter-" + ids.size
    }
}

class `ImageManager$$ExternalSyntheticLambda1`(private val manager: Retrofit, private val key: ImageManager.BitmapKey, private val classId: Int) : () -> Unit {
    override fun invoke() {
        val ids = manager.callFactory as LinkedHashMap<Any?, Any?>
        ids[key] = "bitmap-" + ids.size
    }
}
