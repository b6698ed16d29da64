package io.element.android.features.home.impl.search

import io.element.android.features.logout.impl.LogoutNode
import io.element.android.libraries.matrix.impl.RustMatrixClient

/**
 * Builds the message-search data source with the client that the given factory's provider gives.
 */
class  MessageSearchDataSourceFactoryImpl(
    val delegateFactory: LogoutNode.MetroFactory,
) : MessageSearchDataSource.Factory {
    override fun create() = MessageSearchDataSource(delegateFactory.presenter.invoke() as RustMatrixClient)
}
