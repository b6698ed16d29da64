/*
 * Two-argument composable bodies that render text or a poll notice from one captured integer,
 * chosen by classId. The composer arrives as p1 and the change flags as p2, so the skip checks
 * mask with 3 and compare against 2.
 */
package io.element.android.features.space.impl.root

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.compound.tokens.generated.TypographyTokens
import io.element.android.features.poll.impl.DisclosedPollBottomNotice
import io.element.android.libraries.designsystem.theme.components.TextKt

@Suppress("LambdaClassName") class SpaceViewKtLambda15 : (Any?, Any?) -> Any? {
  val classId : Int
  val `$selectedCount`: Int

  @Suppress("UNUSED_PARAMETER")
  constructor(marker: Byte, selectedCount: Int, classId: Int) {
    this.classId = classId
    this.`$selectedCount` = selectedCount
  }

  // Always the disclosed poll notice variant
  @Suppress("UNUSED_PARAMETER")
  constructor(selectedCount: Int, flags: Int) {
    this.classId = 2
    this.`$selectedCount` = selectedCount
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val selectedCount = `$selectedCount`
    when (classId) {
      0 -> {
        val composer = p1 as GapComposer
        val changed = p2 as Int
        // With changed = 2, (2 and 3) is 2, so the second argument is false; with changed = 3 the
        // arguments are 1 and true.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The count serves as both the plural quantity and the format argument: selectedCount =
          // 3 picks the form for 3 and fills in 3.
          val text = pluralStringResource(R.plurals.common_selected_count, selectedCount,
              arrayOf<Any>(selectedCount), composer)
          TextKt.Text_7emL0lc(text, null, 0L, null, null, 0, false, 0, 0, null,
              TypographyTokens.fontBodyLgMedium, composer, 0, 0, 2046)
        } else {
          composer.skipToGroupEnd()
        }
      }

      1 -> {
        val composer = p1 as GapComposer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Here selectedCount is read as a string resource id, not as a count.
          TextKt.Text_7emL0lc(stringResource(selectedCount, composer), null, 0L, null, null, 0,
              false, 0, 0, null,
              (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography.bodyLarge,
              composer, 0, 0, 2046)
        } else {
          composer.skipToGroupEnd()
        }
      }

      2 -> {
        val composer = p1 as GapComposer
        // This variant has no skip check and ignores p2, so it composes the notice on every call.
        DisclosedPollBottomNotice(selectedCount, Stack.updateChangedFlags(7), composer)
      }

      else -> {
        val composer = p1 as GapComposer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // For selectedCount = 4 this renders the text "Item 4".
          TextKt.Text_7emL0lc("Item " + selectedCount, null, 0L, null, null, 0, false, 0, 0, null,
              null, composer, 0, 0, 4094)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
