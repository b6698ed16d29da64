package io.element.android.features.home.impl.search

class MessageSearchDataSource {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
