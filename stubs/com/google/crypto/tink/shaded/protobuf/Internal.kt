// Stand-in for the protobuf internals inside Tink (see ../../internal/KeySerializer.kt): a map from numbers
// to enum values; its implementers here map none, so it declares nothing.
package com.google.crypto.tink.shaded.protobuf

class Internal {
    interface EnumLiteMap
}
