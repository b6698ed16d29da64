// Stand-in for Appyx's ParentNode (com.bumble.appyx:core, served only as an AAR): a node that holds child nodes.
package com.bumble.appyx.core.node

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin

abstract class ParentNode<NavTarget : Any>(buildContext: BuildContext, plugins: List<Plugin>) : Node(buildContext, plugins) {
    val children = ArrayList<Node>()
}
