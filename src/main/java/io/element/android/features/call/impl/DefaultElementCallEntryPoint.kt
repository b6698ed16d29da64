/*
 * An entry point that only keeps its constructor arguments, in order, in deps.
 */
package io.element.android.features.call.impl

class DefaultElementCallEntryPoint(vararg val deps: Any?)
