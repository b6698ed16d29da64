// Stand-in for Tink's byte holder (see ../internal/KeySerializer.kt).
package com.google.crypto.tink.util

class Bytes(val data: ByteArray)
