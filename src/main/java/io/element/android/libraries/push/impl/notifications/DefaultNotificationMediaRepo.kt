/*
 * Nests a Factory interface whose Impl class only stores its constructor arguments.
 */
package io.element.android.libraries.push.impl.notifications

class DefaultNotificationMediaRepo {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
