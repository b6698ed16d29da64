// Stand-in for Metro's InstanceFactory (dev.zacsweers.metro.internal): a provider of one fixed value.
package dev.zacsweers.metro.internal

import dev.zacsweers.metro.Provider

class InstanceFactory<T>(@Suppress("UNUSED_PARAMETER") flags: Int, private val instance: T) : Factory<T> {
    override fun invoke(): T = instance
}

/** Wraps a value that is already built. */
fun <T> invoke(value: T): Provider<T> = InstanceFactory(0, value)
