package io.element.android.libraries.sessionstorage.impl

class DatabaseSessionStore(vararg val deps: Any?) {
    /**
     * The session signed in last, or null when none is. The session database (the graph's binding 18) is
     * not in the build and nothing signs in yet, so the store holds none, as on a fresh install.
     */
    fun getLatestSession(): Any? = null
}
