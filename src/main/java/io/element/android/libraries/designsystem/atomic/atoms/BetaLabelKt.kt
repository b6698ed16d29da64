package io.element.android.libraries.designsystem.atomic.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.vireowork.vireo.R
import io.element.android.compound.theme.ElementTheme

/** Atoms of the design system, as their compiled callers name them. */
object BetaLabelKt {
    /** The mark of a selected item: a tick while [isSelected], greyed while not [isEnabled]; empty when not selected. */
    @JvmStatic
    fun SelectedIndicatorAtom(isSelected: Boolean, isEnabled: Boolean, modifier: Modifier, composer: GapComposer, changed: Int) = Box(modifier) {
        if (isSelected) Icon(ImageVector.vectorResource(R.drawable.ic_compound_check), null, tint = if (isEnabled) ElementTheme.colors.iconAccentTertiary else Color(0xFFB8BBC2))
    }
}
