package io.element.android.libraries.architecture

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import kotlin.reflect.KClass

/** The child node of [kind] that this call shows, built once through the application's node factories with [inputs]. */
fun createNode(kind: KClass<out Node>, vararg inputs: Plugin): Node = remember {
    (LocalContext.current.applicationContext as NodeFactoriesBindings).nodeFactories().getValue(kind).create(BuildContext(), inputs.toList())
}
