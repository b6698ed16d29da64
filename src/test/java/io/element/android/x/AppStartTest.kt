/*
 * Checks the application's start-up under Robolectric. The first test checks two things: the
 * application's graph holds the application itself as its context, and launching MainActivity puts
 * a RootFlowNode at the root, whose first screen lists exactly the onboarding texts and buttons.
 * The second test takes the node factory for QrCodeErrorNode out of the graph and builds a node
 * with it. It then checks that the node's deps hold only the graph's build meta.
 */
package io.element.android.x

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bumble.appyx.core.modality.BuildContext
import io.element.android.appnav.RootFlowNode
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun `the application creates the graph and the launcher activity shows the root's first screen, onboarding`() {
        // The cast holds only when ElementXApplication is the application class Robolectric
        // creates for the test.
        val app = RuntimeEnvironment.getApplication() as ElementXApplication
        assertSame(app, app.appGraph.contextInstance)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.rootNode is RootFlowNode)
        // Walks the view tree depth first, a parent before its children, so the list below follows
        // the layout's order.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Button extends TextView, so buttons are tagged to tell them from plain labels; the
        // expected list must then match in order as well as content.
        val shown = views(activity.findViewById<View>(android.R.id.content)!!).filterIsInstance<TextView>().map { (if (it is Button) "[button] " else "") + it.text }
        assertEquals(
            listOf("Welcome", "Secure messaging for you and the people you work with", "[button] Sign in manually", "[button] App developer settings"),
            shown,
        )
    }

    @Test
    fun `the graph's node factory for the QR code error screen builds that node with the graph's build meta`() {
        val graph = (RuntimeEnvironment.getApplication() as ElementXApplication).appGraph
        // getValue throws if the graph has no factory for the class, so a missing binding fails
        // here.
        val node = graph.nodeFactories().getValue(QrCodeErrorNode::class).create(BuildContext(), emptyList())
        assertEquals(listOf(graph.buildMeta()), (node as QrCodeErrorNode).deps.toList())
    }
}
