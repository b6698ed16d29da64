// Stand-in for io.sentry.util.LoadClass as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package io.sentry.util

class LoadClass(vararg val deps: Any?)
