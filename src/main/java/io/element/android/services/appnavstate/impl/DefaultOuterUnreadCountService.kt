/*
 * Declares a class that only stores the arguments passed to it.
 */
package io.element.android.services.appnavstate.impl

class DefaultOuterUnreadCountService(vararg val deps: Any?)
