// Stand-in for Appyx's Node (com.bumble.appyx.core.node): a navigation node built from a BuildContext and
// its plugins, which shows itself with View (a composable of the Compose stand-in).
package com.bumble.appyx.core.node

import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin

open class Node(val buildContext: BuildContext, val plugins: List<Plugin>) {
    /** What the node shows; a node that draws nothing of its own leaves it empty. */
    open fun View(modifier: Modifier) {}
}
