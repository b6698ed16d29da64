package io.element.android.features.home.impl.search

import io.element.android.features.logout.impl.LogoutNode

/**
 * Only holds the given factory as a public property.
 */
class  MessageSearchDataSourceFactoryImpl(
    val delegateFactory: LogoutNode.MetroFactory,
)
