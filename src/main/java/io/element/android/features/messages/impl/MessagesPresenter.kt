package io.element.android.features.messages.impl

class MessagesPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
