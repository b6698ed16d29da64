/*
 * Declares a class that only keeps the arguments it is built with.
 */
package io.element.android.services.appnavstate.impl

class DefaultAppNavigationStateService(vararg val deps: Any?)
