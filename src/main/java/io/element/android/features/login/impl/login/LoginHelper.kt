package io.element.android.features.login.impl.login

import dev.zacsweers.metro.internal.Factory

class LoginHelper {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
