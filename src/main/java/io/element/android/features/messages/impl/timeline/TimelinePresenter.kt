package io.element.android.features.messages.impl.timeline

class TimelinePresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
