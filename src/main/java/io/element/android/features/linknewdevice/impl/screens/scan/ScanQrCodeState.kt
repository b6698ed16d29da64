package io.element.android.features.linknewdevice.impl.screens.scan

/** What the QR code scanning screen shows. */
class ScanQrCodeState
