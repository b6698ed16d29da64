/*
 * A class that only keeps its constructor arguments in deps.
 */
package io.element.android.features.linknewdevice.impl

class DefaultLinkNewDeviceEntryPoint(vararg val deps: Any?)
