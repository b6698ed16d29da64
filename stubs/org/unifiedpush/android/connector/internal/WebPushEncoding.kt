// Stand-in for the UnifiedPush connector's key encoding (served only as an AAR): web-push keys are kept as
// URL-safe base64 text.
package org.unifiedpush.android.connector.internal

import android.util.Base64

object WebPushEncoding {
    fun b64decode(text: String?): ByteArray? = text?.let { Base64.decode(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
}
