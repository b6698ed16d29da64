// Stand-in for Showkase's browser screen metadata (a debug component browser, served only as an AAR): the
// group the browser shows, if one is picked.
package com.airbnb.android.showkase.models

data class ShowkaseBrowserScreenMetadata(val currentGroup: String? = null)
