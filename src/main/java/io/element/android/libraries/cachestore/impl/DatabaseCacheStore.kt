/*
 * Declares a class that only keeps its constructor arguments as deps.
 */
package io.element.android.libraries.cachestore.impl

class DatabaseCacheStore(vararg val deps: Any?)
