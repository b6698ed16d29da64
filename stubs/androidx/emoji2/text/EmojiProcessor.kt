// Stand-in for androidx.emoji2's emoji processor callback (emoji2 is served only as an AAR): it is handed each
// emoji span found in a text with the rasterizer that draws it, and says whether to go on.
package androidx.emoji2.text

class EmojiProcessor {
    interface EmojiProcessCallback {
        fun handleEmoji(charSequence: CharSequence?, offset: Int, end: Int, rasterizer: TypefaceEmojiRasterizer?): Boolean

        fun getResult(): Any
    }
}
