// Stand-in for the R8 outline the space screen names io.sentry.Breadcrumb$$ExternalSyntheticOutline0 (Sentry
// is not in the build); see the KDoc below.
package io.sentry

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.stringResource

/**
 * A shared piece of compiled bodies, held under this name: reads a string resource in its own group.
 */
object `Breadcrumb$$ExternalSyntheticOutline0` {
    @JvmStatic
    fun m(composer: GapComposer, groupKey: Int, id: Int, groupComposer: GapComposer, inGroup: Boolean): Any? =
        stringResource(id, composer)
}
