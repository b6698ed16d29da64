/*
 * Builds the small composable bodies of the version update screen: the update and later button
 * labels, a 20 dp progress spinner, info and check icons, and an empty placeholder. invoke casts
 * its three untyped arguments to a receiver or modifier, a GapComposer and an Int of change flags.
 * It then asks the composer whether to emit the content or skip the group, and the constructor
 * value fixes which body is used.
 */
package io.element.android.x.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vireowork.vireo.R
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.theme.components.CircularProgressIndicator
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.ui.common.nodes.EmptyView
import kotlin.jvm.functions.Function3

// Shared composable content for the client version update screen; classId selects which content is rendered.
class ClientVersionUpdateLambda0(private val classId: Int) : Function3<Any?, Any?, Any?, Any> {
	override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
		when (classId) {
			0 -> {
				val it = arg1 as RowScope
				val composer = arg2 as GapComposer
				val changed = arg3 as Int
				// The second argument is false only when bits 0 and 4 of changed read exactly 16:
				// changed = 16 gives false, while 17 or 0 gives true. When shouldExecute returns
				// false, skipToGroupEnd keeps the composer's group structure in step with the
				// skipped content.
				if (composer.shouldExecute(changed and 0b1, changed and 0b10001 != 16)) {
					Text(
						text = stringResource(R.string.client_version_update_action),
						style = ElementTheme.typography.fontBodyMdMedium.copy(
							fontSize = 15.sp,
							fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
						),
					)
				} else composer.skipToGroupEnd()
				return Unit
			}
			1 -> {
				val composer = arg2 as GapComposer
				val changed = arg3 as Int
				// The receiver argument is not read in this branch; only the composer and the
				// flags are used.
				if (composer.shouldExecute(changed and 0b1, changed and 0b10001 != 16)) CircularProgressIndicator(
					modifier = Modifier.progressSemantics().size(20.dp),
					strokeWidth = 2.dp,
				) else composer.skipToGroupEnd()
				return Unit
			}
			2 -> {
				val composer = arg2 as GapComposer
				val changed = arg3 as Int
				// A null contentDescription marks the icon as decorative, so accessibility
				// services pass over it.
				if (composer.shouldExecute(changed and 0b1, changed and 0b10001 != 16)) Icon(
					imageVector = ImageVector.vectorResource(R.drawable.ic_compound_info),
					contentDescription = null,
					modifier = Modifier.size(24.dp),
					tint = ElementTheme.colors.iconAccentTertiary,
				) else composer.skipToGroupEnd()
				return Unit
			}
			3 -> {
				val composer = arg2 as GapComposer
				val changed = arg3 as Int
				// Same size and tint as the info icon, differing only in the drawable.
				if (composer.shouldExecute(changed and 0b1, changed and 0b10001 != 16)) Icon(
					imageVector = ImageVector.vectorResource(R.drawable.ic_compound_check),
					contentDescription = null,
					modifier = Modifier.size(24.dp),
					tint = ElementTheme.colors.iconAccentTertiary,
				) else composer.skipToGroupEnd()
				return Unit
			}
			4 -> {
				val modifier = arg1 as Modifier
				val composer = arg2 as GapComposer
				var changed = arg3 as Int
				// When bits 1 and 2 are both clear, the modifier's state is filled in: 4 when the
				// composer reports the modifier changed, 2 when it did not. With changed = 16 and
				// an unchanged modifier this gives 18, which equals the masked value on the next
				// line and so passes false to shouldExecute.
				if (changed and 0b110 == 0) changed = changed or if (composer.changed(modifier)) 4 else 2
				if (composer.shouldExecute(changed and 0b1, changed and 0b10011 != 18)) EmptyView(modifier) else composer.skipToGroupEnd()
				return Unit
			}
			5 -> {
				val it = arg1 as RowScope
				val composer = arg2 as GapComposer
				val changed = arg3 as Int
				if (composer.shouldExecute(changed and 0b1, changed and 0b10001 != 16)) {
					Text(
						text = stringResource(R.string.client_version_update_later),
						style = ElementTheme.typography.fontBodyMdMedium.copy(
							fontSize = 15.sp,
							fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
						),
					)
				} else composer.skipToGroupEnd()
				return Unit
			}
			else -> {
				// Any classId outside 0 to 5, including negative values, renders the same update
				// action label as branch 0.
				val it = arg1 as RowScope
				val composer = arg2 as GapComposer
				val changed = arg3 as Int
				if (composer.shouldExecute(changed and 0b1, changed and 0b10001 != 16)) {
					Text(
						text = stringResource(R.string.client_version_update_action),
						style = ElementTheme.typography.fontBodyMdMedium.copy(
							fontSize = 15.sp,
							fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
						),
					)
				} else composer.skipToGroupEnd()
				return Unit
			}
		}
	}
}
