/*
 * Nests a Factory interface whose Impl class only stores its constructor arguments.
 */
package io.element.android.libraries.mediaviewer.impl.gallery

class MediaGalleryPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
