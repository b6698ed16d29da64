/*
 * Declares a navigation node that adds nothing to Node except keeping its constructor arguments in
 * deps.
 */
package io.element.android.appnav.room.joined

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

class JoinedRoomLoadedFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins)
