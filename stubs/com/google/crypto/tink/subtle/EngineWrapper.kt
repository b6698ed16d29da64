// Stand-in for Tink's crypto-engine wrapper (see ../internal/KeySerializer.kt): gets an engine (a Cipher, a
// Signature, ...) by algorithm name, from a given provider or the default ones.
package com.google.crypto.tink.subtle

import java.security.GeneralSecurityException
import java.security.Provider

interface EngineWrapper {
    @Throws(GeneralSecurityException::class)
    fun getInstance(str: String, provider: Provider?): Any?
}
