// Stand-in for the Metro DI runtime (dev.zacsweers.metro), whose real jar does not match the shapes the
// generated graph code calls. Only what that code uses.
package dev.zacsweers.metro

/** Hands out a value on each call; whether it is a new one is up to the implementation. */
interface Provider<out T> {
    operator fun invoke(): T
}
