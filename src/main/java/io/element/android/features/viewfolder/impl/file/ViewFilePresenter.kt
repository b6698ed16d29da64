/*
 * Declares an empty class nesting a Factory whose Impl only keeps its arguments.
 */
package io.element.android.features.viewfolder.impl.file

class ViewFilePresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
