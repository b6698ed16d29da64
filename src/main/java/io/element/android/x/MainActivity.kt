/*
 * Hosts the app's UI. On creation it takes the dependency graph from the application and builds
 * the root node through that graph's RootFlowNode factory. It then sets Compose content that shows
 * the node together with an update check given the build's version code.
 */
package io.element.android.x

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import io.element.android.appnav.RootFlowNode
import io.element.android.x.update.ClientVersionUpdateCheck

/** The launcher activity: it shows the root node, built through the application graph's node factories. */
class MainActivity : ComponentActivity() {
    lateinit var rootNode: Node
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appGraph = (application as ElementXApplication).appGraph
        // getValue throws if the graph binds no factory for RootFlowNode. The node gets a fresh
        // BuildContext and no plugins.
        rootNode = appGraph.nodeFactories().getValue(RootFlowNode::class).create(BuildContext(), emptyList())
        val buildNumber = appGraph.buildMeta().versionCode
        setContent {
            rootNode.View(Modifier)
            ClientVersionUpdateCheck(buildNumber)
        }
    }
}
