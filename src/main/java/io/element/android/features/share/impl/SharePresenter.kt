/*
 * Holds only a Factory interface whose Impl class stores its arguments.
 */
package io.element.android.features.share.impl

class SharePresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
