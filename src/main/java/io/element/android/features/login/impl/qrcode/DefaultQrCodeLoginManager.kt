/*
 * Holds nothing but its constructor arguments, in order, in deps.
 */
package io.element.android.features.login.impl.qrcode

class DefaultQrCodeLoginManager(vararg val deps: Any?)
