package io.element.android.x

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
    fun `the application creates the graph and the launcher activity shows the root node`() {
        val app = RuntimeEnvironment.getApplication() as ElementXApplication
        assertSame(app, app.appGraph.contextInstance)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.rootNode is RootFlowNode)
    }

    @Test
    fun `the graph's node factory for the QR code error screen builds that node with the graph's build meta`() {
        val graph = (RuntimeEnvironment.getApplication() as ElementXApplication).appGraph
        val node = graph.nodeFactories().getValue(QrCodeErrorNode::class).create(BuildContext(), emptyList())
        assertEquals(listOf(graph.buildMeta()), (node as QrCodeErrorNode).deps.toList())
    }
}
