// Stand-in for the top-level `create` the app's login graph imports from androidx.core.net: it builds the
// factory of the root node from its twelve providers.
package androidx.core.net

import io.element.android.appnav.RootFlowNode

fun create(vararg deps: Any?): RootFlowNode.MetroFactory = RootFlowNode.MetroFactory(*deps)
