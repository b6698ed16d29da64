// Stand-in for Compose's providable composition local (see CompositionLocal.kt): a local that content can be
// given a value of.
package androidx.compose.runtime

open class ProvidableCompositionLocal<T> internal constructor(factory: (Composition) -> T) : CompositionLocal<T>(factory)
