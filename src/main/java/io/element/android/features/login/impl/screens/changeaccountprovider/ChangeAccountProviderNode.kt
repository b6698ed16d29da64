/*
 * Extends an appyx Node only by keeping any extra constructor arguments, in their given order, in
 * deps.
 */
package io.element.android.features.login.impl.screens.changeaccountprovider

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

class ChangeAccountProviderNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins)
