// Stand-in for Tink's AES-CTR-HMAC streaming key (see ../internal/KeySerializer.kt): its parameters and its
// initial key material, whose bytes sit in imageLoader.
package com.google.crypto.tink.streamingaead

import androidx.room.util.DBUtil

class AesCtrHmacStreamingKey(val parameters: AesCtrHmacStreamingParameters, val initialKeymaterial: KeyMaterial) : DBUtil {
    class KeyMaterial(val imageLoader: Any)
}
