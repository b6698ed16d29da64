/*
 * Declares an empty class nesting a Factory whose Impl only keeps its arguments.
 */
package io.element.android.features.userprofile.impl.root

class UserProfilePresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
