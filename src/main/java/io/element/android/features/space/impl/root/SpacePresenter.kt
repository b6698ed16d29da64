package io.element.android.features.space.impl.root

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.push.impl.notifications.DefaultNotifiableEventResolver

class SpacePresenter {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = DefaultNotifiableEventResolver(*deps)
    }
}
