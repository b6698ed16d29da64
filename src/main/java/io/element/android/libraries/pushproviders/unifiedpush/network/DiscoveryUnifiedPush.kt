/*
 * Serializable unifiedpush section whose gateway defaults to empty when the key is absent.
 */
package io.element.android.libraries.pushproviders.unifiedpush.network

import kotlinx.serialization.Serializable

@Serializable
public data class DiscoveryUnifiedPush(
  public val gateway: String = "",
)
