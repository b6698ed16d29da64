package io.element.android.libraries.cryptography.impl

import dev.zacsweers.metro.internal.Factory

class KeyStoreSecretKeyRepository(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            0 -> KeyStoreSecretKeyRepository(*deps)
            "INSTANCE" -> AESEncryptionDecryptionService(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
        }
    }
}
