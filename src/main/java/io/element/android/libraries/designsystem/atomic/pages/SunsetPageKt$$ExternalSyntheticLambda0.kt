package io.element.android.libraries.designsystem.atomic.pages

import androidx.compose.material3.Surface
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.graphics.Color
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.designsystem.components.avatar.AvatarRow

/**
 * Makes the preview of the avatar row for an overlap ratio. [case] picks the variant, from 22 on in fours:
 * last on top (22-25) or not (26-29); in each four, left to right then right to left; in each two, day
 * then night.
 */
class `SunsetPageKt$$ExternalSyntheticLambda0`(private val case: Int) : (Float) -> (GapComposer, Int) -> Unit {
    override fun invoke(overlapRatio: Float): (GapComposer, Int) -> Unit = { _, _ ->
        Surface(color = if (case % 2 == 1) Color.Black else ElementTheme.colors.bgCanvasDefault) {
            AvatarRow(previewAvatars, overlapRatio, lastOnTop = case < 26, rtl = (case - 22) % 4 >= 2)
        }
    }

    private val previewAvatars = listOf(AvatarData("@alice:server.org", "Alice"), AvatarData("@bob:server.org", "Bob"), AvatarData("@carol:server.org", null))
}
