package io.element.android.features.messages.impl.messagecomposer

class MessageComposerPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
