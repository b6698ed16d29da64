package io.element.android.libraries.designsystem.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/** A large icon heading a screen, in the compiled form its callers name. */
object BigIcon {
    sealed interface Style {
        /** The icon [iconRes], with [contentDescription]. */
        data class Default(val iconRes: Int, val contentDescription: String?) : Style
    }

    fun invoke(style: Style, modifier: Modifier, composer: GapComposer, changed: Int, default: Int) = when (style) {
        is Style.Default -> Icon(ImageVector.vectorResource(style.iconRes), style.contentDescription, modifier)
    }
}
