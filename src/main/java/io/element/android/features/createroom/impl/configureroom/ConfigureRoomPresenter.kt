/*
 * Nests a Factory interface whose Impl class only keeps its constructor arguments in deps.
 */
package io.element.android.features.createroom.impl.configureroom

class ConfigureRoomPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
