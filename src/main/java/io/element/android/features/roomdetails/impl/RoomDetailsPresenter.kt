/*
 * The factory builds no presenter. It builds a DefaultActiveCallManager from every argument it was
 * given.
 */
package io.element.android.features.roomdetails.impl

import dev.zacsweers.metro.internal.Factory
import io.element.android.features.call.impl.utils.DefaultActiveCallManager

class RoomDetailsPresenter {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = DefaultActiveCallManager(*deps)
    }
}
