// Stand-in for Metro's SetFactory (dev.zacsweers.metro.internal): a multibound set, built on each call from
// providers of single elements and of whole collections.
package dev.zacsweers.metro.internal

import dev.zacsweers.metro.Provider

/**
 * Each invoke builds a fresh insertion-ordered set, single-element providers first and then whole
 * collections, keeping each duplicate once.
 */
class SetFactory<T> private constructor(
    private val providers: List<Provider<*>>,
    private val collectionProviders: List<Provider<*>>,
) : Factory<Set<T>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Set<T> {
        val set = LinkedHashSet<T>()
        providers.forEach { set.add(it.invoke() as T) }
        collectionProviders.forEach { set.addAll(it.invoke() as Collection<T>) }
        return set
    }

    class Builder<T>(individualProviderSize: Int, collectionProviderSize: Int) {
        private val providers = ArrayList<Provider<*>>(individualProviderSize)
        private val collectionProviders = ArrayList<Provider<*>>(collectionProviderSize)

        fun addProvider(provider: Provider<*>): Builder<T> = apply { providers.add(provider) }

        fun addCollectionProvider(provider: Provider<*>): Builder<T> = apply { collectionProviders.add(provider) }

        fun build(): SetFactory<T> = SetFactory(providers, collectionProviders)
    }
}
