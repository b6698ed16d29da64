/*
 * Declares a presenter whose factory implementation only keeps the arguments it is given.
 */
package io.element.android.libraries.roomselect.impl

class RoomSelectPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
