/*
 * Stores its constructor arguments, in order, in the public deps array.
 */
package io.element.android.features.networkmonitor.impl

class DefaultNetworkMonitor(vararg val deps: Any?)
