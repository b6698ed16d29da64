/*
 * A manager that only keeps its constructor arguments, in order, in deps.
 */
package io.element.android.features.call.impl.utils

class DefaultActiveCallManager(vararg val deps: Any?)
