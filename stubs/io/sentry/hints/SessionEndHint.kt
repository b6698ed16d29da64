// Stand-in for io.sentry.hints.SessionEndHint as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package io.sentry.hints

class SessionEndHint(vararg val deps: Any?)
