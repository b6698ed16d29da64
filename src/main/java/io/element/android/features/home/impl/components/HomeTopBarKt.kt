package io.element.android.features.home.impl.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/** The home top bar's composables in the compiled form their callers name. */
object HomeTopBarKt {
    /** An action of the home top bar: the icon [iconRes], described by [contentDescription]. */
    fun HomeTopBarActionButton(iconRes: Int, contentDescription: String?, onClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        IconButton({ onClick() }, modifier) { Icon(ImageVector.vectorResource(iconRes), contentDescription) }
}
