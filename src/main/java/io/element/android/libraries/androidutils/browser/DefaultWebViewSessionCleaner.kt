/*
 * Declares a class that only keeps its constructor arguments as deps.
 */
package io.element.android.libraries.androidutils.browser

class DefaultWebViewSessionCleaner(vararg val deps: Any?)
