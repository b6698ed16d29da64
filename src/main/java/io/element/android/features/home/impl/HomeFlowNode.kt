package io.element.android.features.home.impl

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.appnav.room.RoomFlowNode
import io.element.android.features.home.impl.web.EmbeddedWebView
import io.element.android.features.preferences.impl.root.PreferencesRootNode
import io.element.android.features.space.impl.root.SpaceNode
import io.element.android.libraries.architecture.backStack

class HomeFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    private val webPageOpen = mutableStateOf(false)

    /** The home; a room opens on top of it. The embedded web page, when open, shows in its place. */
    override fun View(modifier: Modifier) = if (webPageOpen.value) EmbeddedWebView(System.getProperty(WEB_URL_PROPERTY)!!, { webPageOpen.value = false }, modifier) else HomeView(
        (deps[1] as HomePresenter).present(),
        onSearchClick = {},
        onSettingsClick = { backStack().push(PreferencesRootNode::class) },
        onRoomClick = { backStack().push(RoomFlowNode::class, RoomFlowNode.Inputs(it)) },
        onSpaceClick = { backStack().push(SpaceNode::class, SpaceNode.Inputs(it)) },
        modifier = modifier,
        onWebPageClick = { webPageOpen.value = true },
    )
}
