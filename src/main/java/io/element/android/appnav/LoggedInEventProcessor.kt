/*
 * Holds three providers by position; each getter reads its slot, skipping a leading Int when more
 * than three arguments are given.
 */
package io.element.android.appnav

import dev.zacsweers.metro.Provider

class LoggedInEventProcessor(vararg val deps: Any?) {
    val snackbarDispatcher: Provider<*> get() = dep(0) as Provider<*>
    val roomMembershipObserver: Provider<*> get() = dep(1) as Provider<*>
    val observingJob: Provider<*> get() = dep(2) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 3 && deps[0] is Int) i + 1 else i]
}
