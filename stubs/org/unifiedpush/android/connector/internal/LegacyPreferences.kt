// Stand-in: the UnifiedPush connector's older store (served only as an AAR), preferences read through
// delegate. OverridingUtilMergedLambda imports it under the name ConnectionPool.
package org.unifiedpush.android.connector.internal

import android.content.SharedPreferences

class LegacyPreferences(val delegate: SharedPreferences)
