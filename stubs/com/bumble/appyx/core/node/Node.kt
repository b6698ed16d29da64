// Stand-in for Appyx's Node (com.bumble.appyx.core.node): a navigation node built from a BuildContext and
// its plugins.
package com.bumble.appyx.core.node

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin

open class Node(val buildContext: BuildContext, val plugins: List<Plugin>)
