/*
 * An empty class that only keeps its constructor arguments in deps.
 */
package io.element.android.features.rageshake.impl.rageshake

class DefaultRageShake(vararg val deps: Any?)
