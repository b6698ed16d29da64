// Stand-in for Tink's AES-CTR-HMAC streaming parameters (see ../internal/KeySerializer.kt): the size of the
// keys derived per segment and of each ciphertext segment.
package com.google.crypto.tink.streamingaead

class AesCtrHmacStreamingParameters(val derivedKeySizeBytes: Int, val ciphertextSegmentSizeBytes: Int)
