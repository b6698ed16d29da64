package io.element.android.x.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph
import io.element.android.libraries.architecture.NodeFactoriesBindings

/**
 * Application-wide dependency graph. The node factory map is generated from the contributed bindings.
 */
@DependencyGraph(AppScope::class, isExtendable = true)
interface AppGraph : NodeFactoriesBindings
