package io.element.android.libraries.push.impl.push

import dev.zacsweers.metro.internal.Factory

class DefaultPushHandler(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = DefaultPushHandler(*deps)
    }
}
