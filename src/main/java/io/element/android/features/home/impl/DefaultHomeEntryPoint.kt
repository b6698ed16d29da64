/*
 * A class that only stores its constructor arguments in deps.
 */
package io.element.android.features.home.impl

class DefaultHomeEntryPoint(vararg val deps: Any?)
