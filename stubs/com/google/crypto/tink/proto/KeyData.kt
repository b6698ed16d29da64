// Stand-in for Tink's key-data proto (see ../internal/KeySerializer.kt): the kinds of key material.
package com.google.crypto.tink.proto

class KeyData {
    enum class KeyMaterialType { SYMMETRIC }
}
