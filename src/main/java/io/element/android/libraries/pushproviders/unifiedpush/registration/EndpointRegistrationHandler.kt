package io.element.android.libraries.pushproviders.unifiedpush.registration

import dev.zacsweers.metro.internal.Factory

class EndpointRegistrationHandler(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            "INSTANCE" -> EndpointRegistrationHandler(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
        }
    }
}
