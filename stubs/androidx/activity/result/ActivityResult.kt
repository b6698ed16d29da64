// Stand-in for androidx.activity's ActivityResult (served only as an AAR): an activity's result code and data.
package androidx.activity.result

import android.content.Intent

data class ActivityResult(val resultCode: Int, val data: Intent?)
