/*
 * Nests a Factory interface whose Impl class only stores its constructor arguments.
 */
package io.element.android.libraries.mediaviewer.impl.viewer

class MediaViewerPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
