/*
 * Declares a class that only keeps its constructor arguments as deps.
 */
package io.element.android.libraries.dateformatter.impl

class LocalDateTimeProvider(vararg val deps: Any?)
