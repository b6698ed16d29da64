/*
 * Holds room dependencies passed as varargs and gives each one a name. Every property getter reads
 * its slot through dep on each access and casts it to Provider, so a slot holding anything else
 * makes that getter throw.
 */
package io.element.android.libraries.matrix.impl.room

import dev.zacsweers.metro.Provider

class RustRoomFactory(vararg val deps: Any?) {
    val sessionId: Provider<*> get() = dep(0) as Provider<*>
    val deviceId: Provider<*> get() = dep(1) as Provider<*>
    val notificationSettingsService: Provider<*> get() = dep(2) as Provider<*>
    val sessionCoroutineScope: Provider<*> get() = dep(3) as Provider<*>
    val dispatchers: Provider<*> get() = dep(4) as Provider<*>
    val systemClock: Provider<*> get() = dep(5) as Provider<*>
    val roomContentForwarder: Provider<*> get() = dep(6) as Provider<*>
    val roomListService: Provider<*> get() = dep(7) as Provider<*>
    val innerRoomListService: Provider<*> get() = dep(8) as Provider<*>
    val roomSyncSubscriber: Provider<*> get() = dep(9) as Provider<*>
    val featureFlagService: Provider<*> get() = dep(10) as Provider<*>
    val roomMembershipObserver: Provider<*> get() = dep(11) as Provider<*>
    val roomInfoMapper: Provider<*> get() = dep(12) as Provider<*>
    val analyticsService: Provider<*> get() = dep(13) as Provider<*>
    val dispatcher: Provider<*> get() = dep(14) as Provider<*>
    val mutex: Provider<*> get() = dep(15) as Provider<*>
    val isDestroyed: Provider<*> get() = dep(16) as Provider<*>
    val eventFilters: Provider<*> get() = dep(17) as Provider<*>
    /**
     * Skips a leading Int only when more than 18 arguments arrive. With 19 arguments and deps[0] =
     * 3, sessionId reads deps[1] and eventFilters reads deps[18]; with exactly 18, sessionId reads
     * deps[0]. With fewer than 18, the high slots throw ArrayIndexOutOfBoundsException.
     */
    private fun dep(i: Int) = deps[if (deps.size > 18 && deps[0] is Int) i + 1 else i]
}
