package io.element.android.features.location.impl.show

import kotlinx.collections.immutable.ImmutableList

/** What the show-location screen lists: the location shares of the room. */
class ShowLocationState(@JvmField val locationShares: ImmutableList<*>)
