// Stand-in for Compose's CompositionLocal (see Composition.kt): a value composables read with `current`,
// here what its factory gives for the composition being built.
package androidx.compose.runtime

open class CompositionLocal<T> internal constructor(private val factory: (Composition) -> T) {
    val current: T get() = factory(Composition.current())
}
