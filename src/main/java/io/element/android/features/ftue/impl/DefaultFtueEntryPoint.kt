/*
 * A class that does nothing but keep its constructor arguments in deps.
 */
package io.element.android.features.ftue.impl

class DefaultFtueEntryPoint(vararg val deps: Any?)
