package io.element.android.x

import org.robolectric.RuntimeEnvironment
import io.element.android.appnav.RootFlowNode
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
}
