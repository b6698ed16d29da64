/*
 * Builds the top bar's overflow control: an icon button that opens a dropdown menu. The menu
 * content receives the edit, manage-rooms and leave flags together with their click callbacks. The
 * open state is one remembered Boolean state, shared by the button's callback, the menu's dismiss
 * callback and the menu content. Three values are remembered in a fixed order on every
 * composition, and the composer relies on that order to return each value from the right slot.
 */
package io.element.android.features.space.impl.root

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf

import io.element.android.libraries.designsystem.theme.components.DropdownMenu
import io.element.android.libraries.designsystem.theme.components.IconButton

import androidx.compose.material3.`TextFieldKt$$ExternalSyntheticLambda6`

/**
 * Top bar "more" button with its dropdown menu.
 */
class SpaceViewKtExternalSyntheticLambda50(
    private val canEditSpace: Boolean,
    private val onEditClick: Function0<Unit>,
    private val onSettingsClick: Function0<Unit>,
    private val canManageRooms: Boolean,
    private val onAddRoomClick: Function0<Unit>,
    private val onManageRoomsClick: Function0<Unit>,
    private val onMembersClick: Function0<Unit>,
    private val canLeave: Boolean,
    private val onShareClick: Function0<Unit>,
    private val onLeaveClick: Function0<Unit>,
) : Function3<RowScope, GapComposer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: RowScope, composer: GapComposer, changed: Int) {
        // When the changed bits report nothing new and skipping is allowed, the button and menu
        // are not recomposed.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // On first composition rememberedValue returns Composer.Empty, so a new false state is
            // created and stored. Later compositions get the same state object back.
            var expandedValue = composer.rememberedValue()
            if (expandedValue === Composer.Empty) {
                expandedValue = mutableStateOf(false)
                composer.updateRememberedValue(expandedValue)
            }
            val expanded = expandedValue as MutableState<Boolean>
            var openMenu = composer.rememberedValue()
            if (openMenu === Composer.Empty) {
                // This callback is built once from the shared state and kept across
                // recompositions, so the button receives the same instance each time.
                openMenu = SpaceViewKtExternalSyntheticLambda59(expanded, 0)
                composer.updateRememberedValue(openMenu)
            }
            IconButton(
                openMenu as Function0<Unit>,
                null,
                false,
                null,
                null,
                `lambda$25995220`,
                composer,
                196614,
                30
            )
            // Reading the state's value during composition makes this body depend on it, so a
            // change to the state recomposes the menu open or closed.
            val isExpanded = expanded.value
            var closeMenu = composer.rememberedValue()
            if (closeMenu === Composer.Empty) {
                // This callback wraps the same shared state with a different second argument and
                // becomes the menu's dismiss callback.
                closeMenu = SpaceViewKtExternalSyntheticLambda59(expanded, 24)
                composer.updateRememberedValue(closeMenu)
            }
            DropdownMenu(
                isExpanded,
                closeMenu as Function0<Unit>,
                null,
                0L,
                null,
                0.0f,
                rememberComposableLambda(
                    -1292280962,
                    true,
                    `TextFieldKt$$ExternalSyntheticLambda6`(
                        canEditSpace,
                        onEditClick,
                        onSettingsClick,
                        canManageRooms,
                        onAddRoomClick,
                        onManageRoomsClick,
                        onMembersClick,
                        canLeave,
                        onShareClick,
                        onLeaveClick,
                        expanded
                    ),
                    composer
                ),
                composer,
                1572912,
                60
            )
        } else {
            // Skipping keeps the slot table aligned, and the three remembered values stay in
            // place.
            composer.skipToGroupEnd()
        }
    }
}
