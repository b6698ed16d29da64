/*
 * Deserializable discovery reply; a missing unifiedpush key yields a default DiscoveryUnifiedPush
 * instance.
 */
package io.element.android.libraries.pushproviders.unifiedpush.network

import kotlinx.serialization.Serializable

@Serializable
public data class DiscoveryResponse(
  public val unifiedpush: DiscoveryUnifiedPush = DiscoveryUnifiedPush(),
)
