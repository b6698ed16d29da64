// Stand-in for lifecycle-runtime-compose's effect scopes (served only as an AAR): the scope a
// resume/pause or start/stop effect runs its block in.
package androidx.lifecycle.compose

import androidx.lifecycle.LifecycleOwner

class LifecycleResumePauseEffectScope(val lifecycleOwner: LifecycleOwner)

class LifecycleStartStopEffectScope(val lifecycleOwner: LifecycleOwner)
