/*
 * An Appyx Node built from a build context and plugins, which go to the Node base. Any further
 * constructor arguments are kept in deps.
 */
package io.element.android.libraries.mediaviewer.impl.gallery.root

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

class MediaGalleryFlowNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins)
