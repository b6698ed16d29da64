// Stand-in for Compose UI's ContentScale (see androidx/compose/runtime/Composition.kt): how an image fills
// its bounds; the stand-in lays nothing out.
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        val Crop: ContentScale = object : ContentScale {}
    }
}
