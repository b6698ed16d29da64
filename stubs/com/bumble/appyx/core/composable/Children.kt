// Stand-in for Appyx's children composables (com.bumble.appyx:core, served only as an AAR) in their compiled
// form (the children call itself is on ChildrenTransitionScope).
package com.bumble.appyx.core.composable

object `ComposableSingletons$ChildrenKt` {
    val lambda_1: Any = Unit
}
