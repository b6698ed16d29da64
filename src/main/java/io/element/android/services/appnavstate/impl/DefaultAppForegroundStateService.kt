/*
 * Declares a class that keeps its construction arguments and nothing more.
 */
package io.element.android.services.appnavstate.impl

class DefaultAppForegroundStateService(vararg val deps: Any?)
