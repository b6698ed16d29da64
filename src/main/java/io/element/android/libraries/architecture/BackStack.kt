package io.element.android.libraries.architecture

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import kotlin.reflect.KClass

/**
 * The screens of a flow, built through [factories]: the one on top shows, and back closes it. Each node it
 * builds gets the stack among its plugins (see [backStack]), with the inputs it was opened with.
 */
class BackStack(private val factories: NodeFactoriesBindings, root: KClass<out Node>, vararg inputs: Plugin) : Plugin {
    private val nodes = mutableStateOf(listOf(create(root, *inputs)))

    fun create(kind: KClass<out Node>, vararg inputs: Plugin): Node =
        factories.nodeFactories().getValue(kind).create(BuildContext(), listOf(this, *inputs))

    /** Opens a screen of [kind] on top. */
    fun push(kind: KClass<out Node>, vararg inputs: Plugin) {
        nodes.value = nodes.value + create(kind, *inputs)
    }

    /** Closes the screen on top, unless it is the first. */
    fun pop() {
        if (nodes.value.size > 1) nodes.value = nodes.value.dropLast(1)
    }

    fun View(modifier: Modifier) {
        BackHandler(nodes.value.size > 1) { pop() }
        val top = nodes.value.last()
        key(top) { top.View(modifier) }
    }
}

/** What a node is opened with, e.g. the room that it shows. */
interface NodeInputs : Plugin

/** The back stack that built this node. */
fun Node.backStack(): BackStack = plugins.filterIsInstance<BackStack>().last()

inline fun <reified I : NodeInputs> Node.inputs(): I = plugins.filterIsInstance<I>().first()
