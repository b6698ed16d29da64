// Stand-in for Appyx's child entry (com.bumble.appyx:core, served only as an AAR): a parent node's child,
// known by its key.
package com.bumble.appyx.core.children

data class ChildEntry<T>(val key: T)
