// Stand-in for the UnifiedPush connector's web-push key record (served only as an AAR).
package org.unifiedpush.android.connector.internal.data

data class WebPushKeysRecord(val instance: String, val auth: String, val pubKey: String, val privKey: String, val iv: String?)
