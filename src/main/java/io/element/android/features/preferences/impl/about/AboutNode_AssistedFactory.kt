/*
 * Builds one of four login and licence nodes through the AssistedNodeFactory contract, handing
 * each the caller's build context and plugins unchanged.
 */
package io.element.android.features.preferences.impl.about

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.login.impl.screens.classic.root.RootNode
import io.element.android.features.login.impl.screens.oauthwebview.OAuthWebViewNode
import io.element.android.features.login.impl.screens.qrcode.confirmation.QrCodeConfirmationNode
import io.element.android.libraries.architecture.AssistedNodeFactory

/**
 * Only the nested Impl carries code; the interface itself declares nothing.
 */
interface AboutNode_AssistedFactory {
    /** Node factories merged into one class: [classId] selects the node. These nodes take nothing from the graph. */
    class Impl(private val flag: Boolean, private val classId: Int) : AssistedNodeFactory<Node> {
        /**
         * Ids 1, 5, 6 and 7 map to nodes; any other id, such as 2, fails with an error naming it.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = when (classId) {
            1 -> DependenciesDetailsNode(buildContext, plugins)
            5 -> RootNode(buildContext, plugins)
            6 -> OAuthWebViewNode(buildContext, plugins)
            7 -> QrCodeConfirmationNode(buildContext, plugins)
            else -> error("no node for classId $classId")
        }
    }
}
