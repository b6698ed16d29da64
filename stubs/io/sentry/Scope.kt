// Stand-in for io.sentry.Scope as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package io.sentry

class Scope {
    class SessionPair(vararg val deps: Any?)
}
