/*
 * An empty class that only keeps its constructor arguments in deps.
 */
package io.element.android.features.space.impl

class DefaultSpaceEntryPoint(vararg val deps: Any?)
