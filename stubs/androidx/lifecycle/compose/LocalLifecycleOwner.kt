// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner (served only as an AAR): the composition's
// activity, whose lifecycle it is.
package androidx.lifecycle.compose

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner: CompositionLocal<LifecycleOwner> = CompositionLocal { it.context as LifecycleOwner }
