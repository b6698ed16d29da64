// Stand-in: io.sentry is not a dependency. The app's code gives this name to a value holder of its wiring
// (the dependencies it was built with).
package io.sentry

class Scope {
    class SessionPair(vararg val deps: Any?)
}
