/*
 * An empty class with no members, state or constructor parameters.
 */
package io.element.android.features.networkmonitor.api

class NetworkMonitor
