// Named after a Compose class in the app's shuffled code; here it is one of the app's own value holders.
package io.element.android.x.di

/** The root node's navigation state flow, built from its providers. */
class RulerTrackingMap(vararg val deps: Any?)
