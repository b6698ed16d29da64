/*
 * Each icon is loaded from its drawable resource by vectorResource on every call, and nothing is
 * cached here.
 */
package io.element.android.compound.tokens.generated

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.vireowork.vireo.R

/**
 * The app's icons, by name.
 */
object CompoundIcons {
    fun ChevronLeft(): ImageVector = ImageVector.vectorResource(R.drawable.ic_compound_chevron_left)

    fun PlaySolid(): ImageVector = ImageVector.vectorResource(R.drawable.ic_compound_play_solid)

    fun PauseSolid(): ImageVector = ImageVector.vectorResource(R.drawable.ic_compound_pause_solid)

    /**
     * The name differs from its drawable: RetrySolid maps to ic_compound_restart.
     */
    fun RetrySolid(): ImageVector = ImageVector.vectorResource(R.drawable.ic_compound_restart)
}
