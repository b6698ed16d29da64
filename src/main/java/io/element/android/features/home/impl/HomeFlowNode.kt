/*
 * Shows the home as an Appyx node and routes its clicks onto the back stack: rooms, spaces and
 * settings push their nodes, and a search hit pushes a room at that hit's event. Each View call
 * shows either the embedded web page, while webPageOpen is true, or the search overlay followed by
 * the home content, and the content appears only while search is inactive. Both views read the
 * HomePresenter at deps[1], so that slot must hold one.
 */
package io.element.android.features.home.impl

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.appnav.room.RoomFlowNode
import io.element.android.features.home.impl.search.RoomListSearchEvent
import io.element.android.features.home.impl.search.RoomListSearchState
import io.element.android.features.home.impl.search.RoomListSearchView
import io.element.android.features.home.impl.web.EmbeddedWebView
import io.element.android.features.preferences.impl.root.PreferencesRootNode
import io.element.android.features.space.impl.root.SpaceNode
import io.element.android.libraries.architecture.backStack

class HomeFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /**
     * Held by the node rather than the composition, so it outlasts recomposition. The home's
     * web-page button sets it, and the page's back clears it.
     */
    private val webPageOpen = mutableStateOf(false)

    /**
     * The home, or its search overlay while that is open; a room opens on top of it, at a found message from
     * search. The embedded web page, when open, shows in its place.
     */
    override fun View(modifier: Modifier) {
        // The !! throws if the WEB_URL_PROPERTY setting is absent. HomeView offers the web-page
        // button only when HomePresenter found that setting.
        if (webPageOpen.value) return EmbeddedWebView(System.getProperty(WEB_URL_PROPERTY)!!, { webPageOpen.value = false }, modifier)
        val searchState = (deps[1] as HomePresenter).searchPresenter.present()
        RoomListSearchView(searchState, { roomId, eventId -> backStack().push(RoomFlowNode::class, RoomFlowNode.Inputs(roomId, eventId)) }, {}, modifier)
        if (!searchState.isSearchActive) HomeContent(searchState, modifier)
    }

    private fun HomeContent(searchState: RoomListSearchState, modifier: Modifier) = HomeView(
        (deps[1] as HomePresenter).present(),
        onSearchClick = { searchState.eventSink(RoomListSearchEvent.OpenSearch) },
        onSettingsClick = { backStack().push(PreferencesRootNode::class) },
        onRoomClick = { backStack().push(RoomFlowNode::class, RoomFlowNode.Inputs(it)) },
        onSpaceClick = { backStack().push(SpaceNode::class, SpaceNode.Inputs(it)) },
        modifier = modifier,
        onWebPageClick = { webPageOpen.value = true },
    )
}
