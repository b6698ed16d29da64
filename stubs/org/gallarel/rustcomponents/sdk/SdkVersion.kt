// Part of the Rust SDK stand-in (see HomeServer.kt): the version it reports.
package org.gallarel.rustcomponents.sdk

/** The version of this SDK stand-in. */
fun sdkVersion(): String = "0.1.0-stand-in"
