package io.element.android.features.home.impl.search

import io.element.android.features.logout.impl.LogoutNode

/**
 * Placeholder so that the graph's factories compile: the home search owner joins
 * MessageSearchDataSourceFactoryImpl to this name. When that lands, this file goes.
 */
class MessageSearchDataSource {
    interface Factory {
        class Impl(val delegateFactory: LogoutNode.MetroFactory)
    }
}
