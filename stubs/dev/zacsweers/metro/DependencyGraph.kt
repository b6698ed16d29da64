// Stand-in for Metro's @DependencyGraph annotation (dev.zacsweers.metro); read by nothing at run time.
package dev.zacsweers.metro

import kotlin.reflect.KClass

annotation class DependencyGraph(val scope: KClass<*>, val isExtendable: Boolean = false)
