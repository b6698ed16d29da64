// Stand-in for the class the root view's restart lambda named androidx.core.net.UriKt (an R8-merged name:
// androidx.core is not in the build); it holds nothing now: the QR code scan screen is QrCodeScanView, the emoji picker EmojiPicker.
package androidx.core.net

object UriKt
