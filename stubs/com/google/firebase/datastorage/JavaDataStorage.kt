// Stand-in for Firebase's datastore helpers (served only as an AAR): a preferences read with a default, as
// the heart-beat storage's edits call it.
package com.google.firebase.datastorage

import androidx.datastore.preferences.core.Preferences

/** The value under [key], or [default] when none is stored. */
fun getOrDefault(preferences: Preferences, key: Preferences.Key<*>, default: Any?): Any? =
    preferences.asMap()[key] ?: default
