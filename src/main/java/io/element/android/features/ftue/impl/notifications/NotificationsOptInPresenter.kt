/*
 * Nests a Factory interface whose Impl class just keeps its constructor arguments in deps.
 */
package io.element.android.features.ftue.impl.notifications

class NotificationsOptInPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
