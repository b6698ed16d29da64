/*
 * Declares the pinned messages list presenter, whose factory implementation keeps its arguments as
 * deps.
 */
package io.element.android.features.messages.impl.pinned.list

class PinnedMessagesListPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
