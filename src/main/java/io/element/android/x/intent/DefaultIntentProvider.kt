/*
 * A class that only keeps the arguments it was built with, as deps.
 */
package io.element.android.x.intent

class DefaultIntentProvider(vararg val deps: Any?)
