// Stand-in for Compose's rememberCoroutineScope (see Composition.kt): a scope kept across passes whose work
// runs at once on the calling thread.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun rememberCoroutineScope(): CoroutineScope = remember { CoroutineScope(SupervisorJob() + Dispatchers.Unconfined) }
