/*
 * Starts a MessageSearchServer against the home server, logs a user in, builds the session graph
 * and shows HomeFlowNode on a BackStack in a Screen. The test then drives the search overlay by
 * texts and descriptions, as a user would. The node factories are wrapped so every node created is
 * appended to opened, which lets a test inspect the inputs of the room a tap opened. The search
 * URL reaches the app through a system property that is set before the graph and home are built.
 * History is written on another thread, so idleUntil polls the screen rather than idling once. The
 * server is stopped after each test.
 */
package io.element.android.features.home.impl.search

import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.appnav.room.RoomFlowNode
import io.element.android.features.Screen
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.BackStack
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.architecture.inputs
import io.element.android.libraries.matrix.api.core.EventId
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.x.ElementXApplication
import io.element.android.x.di.SessionGraph
import messagesearch.MessageSearchServer
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.HomeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageSearchTest {
    private val server = MessageSearchServer.start(HomeServer.get())
    private val screen = Screen()
    private val opened = mutableListOf<Node>()

    @After
    fun stop() = server.stop()

    /** Alice's home, as the session graph builds it, on a back stack that notes each node it opens. */
    private fun home(searchUrl: String = server.url) {
        // Set before the graph is built, so it is in place for everything built afterwards.
        System.setProperty(MessageSearchServer.URL_PROPERTY, searchUrl)
        val graph = SessionGraph((RuntimeEnvironment.getApplication() as ElementXApplication).appGraph, Client(HomeServer.get().login("alice", "wonderland")))
        val noting = object : NodeFactoriesBindings {
            // Each factory still creates its normal node; the wrapper only records it.
            override fun nodeFactories() = graph.nodeFactories().mapValues { (_, factory) ->
                object : AssistedNodeFactory<Node> {
                    override fun create(buildContext: BuildContext, plugins: List<Plugin>) = factory.create(buildContext, plugins).also { opened += it }
                }
            }
        }
        // The stack starts at the home flow, built through the recording factories.
        val backStack = BackStack(noting, HomeFlowNode::class)
        screen.activity.setContent { backStack.View(Modifier) }
        // The home must be composed before the Search control can be found by its description.
        screen.idle()
        screen.tap(screen.described("Search"))
    }

    /** Waits for the history, which the store writes on its own thread. */
    private fun idleUntil(condition: () -> Boolean) {
        // Up to 300 rounds with a 10 ms sleep each, roughly three seconds plus idling time.
        repeat(300) {
            screen.idle()
            if (condition()) return
            Thread.sleep(10)
        }
        // The message lists the texts on screen, to show what was there instead.
        error("timed out: ${screen.texts()}")
    }

    @Test
    fun `a word searched from the home finds the data file's messages that hold it, and a tap opens the room at that message`() {
        home()
        screen.type("Roses")
        idleUntil { "Roses" in screen.texts() }
        // Results are listed under the Messages tab, not the default one.
        screen.tap(screen.text("Messages"))
        // Newest first, each row cut to the words around the match: a direct chat is titled by its sender; a group
        // by its name, with the sender before the snippet.
        val rows = screen.texts().drop(2).filterIndexed { index, _ -> index % 3 != 1 }
        // rows drops the first two texts and the second of every three after them, leaving each
        // row's title and snippet. Rows come newest first.
        assertEquals(listOf("Bob", "...rp enough for the roses?", "Garden club", "Bob：The roses are out in the ea..."), rows)
        // Tapping the group row's title opens its room.
        screen.tap(screen.text("Garden club"))
        // The most recent RoomFlowNode is the one this tap opened.
        val room = opened.filterIsInstance<RoomFlowNode>().last()
        // The room opens at the matched message: its room id and event id.
        assertEquals(RoomFlowNode.Inputs(RoomId("!garden:vireo.local"), EventId("\$g1")), room.inputs<RoomFlowNode.Inputs>())
        screen.back()
        // Back from the room returns to the overlay, on its Search tab, which lists the word.
        idleUntil { "Recent searches" in screen.texts() }
        // The searched word is the last entry under the history heading.
        assertEquals(listOf("Recent searches", "Roses"), screen.texts().takeLast(2))
    }

    @Test
    fun `searched words go into the history, newest first, a picked entry is searched again and a deleted one leaves`() {
        home()
        // Typed a letter at a time, quicker than the pause that starts a search: only the word is searched and kept.
        for (length in 1..5) screen.type("roses".take(length))
        // Waits for the fully typed word to reach the history.
        idleUntil { "roses" in screen.texts() }
        screen.type("shears")
        idleUntil { "shears" in screen.texts() }
        // The later search is listed first.
        assertEquals(listOf("Recent searches", "shears", "roses"), screen.texts().takeLast(3))
        screen.tap(screen.text("roses"))
        // Picking an older entry searches it again, which moves it to the front.
        idleUntil { screen.texts().takeLast(2) == listOf("roses", "shears") }
        screen.tap(screen.text("Messages"))
        // Two texts on the Messages tab contain the picked word.
        assertEquals(2, screen.texts().count { it.contains("roses") })
        screen.tap(screen.text("Search"))
        // described() takes the first matching view, here the Delete control of the top entry.
        screen.tap(screen.described("Delete"))
        idleUntil { "roses" !in screen.texts() }
        assertEquals(listOf("Recent searches", "shears"), screen.texts().takeLast(2))
    }

    @Test
    fun `a failed search shows the error row and stays out of the history`() {
        // Swapping the path makes every search request fail.
        home(server.url.replace("/search", "/missing"))
        screen.type("roses")
        screen.tap(screen.text("Messages"))
        idleUntil { "Unknown error" in screen.texts() }
        // Only the two tabs and the error row are shown.
        assertEquals(listOf("Search", "Messages", "Unknown error"), screen.texts())
        screen.tap(screen.text("Search"))
        // With nothing in the history, the last text is the search hint, so the failed word was
        // not stored.
        assertEquals("Search for people, or messages in the Messages tab", screen.texts().last())
    }
}
