package io.element.android.features.home.impl

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.push.impl.DefaultPushService

class HomePresenter {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = DefaultPushService(*deps)
    }
}
