/*
 * Keeps whatever arguments it is built with in deps, in order, and reads none of them here.
 */
package io.element.android.features.messages.impl.utils

class DefaultTextPillificationHelper(vararg val deps: Any?)
