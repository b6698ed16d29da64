// Stand-in for androidx.emoji2's rasterizer of one emoji (emoji2 is served only as an AAR): mCache holds its
// flag bits.
package androidx.emoji2.text

class TypefaceEmojiRasterizer {
    @JvmField
    var mCache: Int = 0
}
