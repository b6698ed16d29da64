// Stand-in for Tink's output-prefix proto enum (see ../internal/KeySerializer.kt): RAW adds no prefix.
package com.google.crypto.tink.proto

enum class OutputPrefixType { RAW }
