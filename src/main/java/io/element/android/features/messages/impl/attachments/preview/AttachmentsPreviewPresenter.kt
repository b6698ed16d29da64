/*
 * Declares the attachments preview presenter, whose factory implementation keeps its arguments as
 * deps.
 */
package io.element.android.features.messages.impl.attachments.preview

class AttachmentsPreviewPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
