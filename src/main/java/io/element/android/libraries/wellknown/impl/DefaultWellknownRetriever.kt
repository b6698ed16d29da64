/*
 * Declares a class that only stores the arguments passed to it.
 */
package io.element.android.libraries.wellknown.impl

class DefaultWellknownRetriever(vararg val deps: Any?)
