/*
 * A class that only keeps its constructor arguments, in order, in deps.
 */
package io.element.android.features.cachecleaner.impl

class DefaultCacheCleaner(vararg val deps: Any?)
