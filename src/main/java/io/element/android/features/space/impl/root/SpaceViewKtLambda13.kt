/*
 * Draws part of a space screen from a SpaceState, chosen by classId. Variant 0 draws the
 * manage-mode top bar with two callbacks cached against the state instance, and any other id draws
 * the loading-more indicator wired to the state's event sink.
 */
package io.element.android.features.space.impl.root

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

@Suppress("LambdaClassName") class SpaceViewKtLambda13(
  val state: SpaceState,
  val classId: Int
) : (Any?, Any?, Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (classId) {
      0 -> {
        val composer = p2 as GapComposer
        val selectedCount = state.selectedCount
        val isRemoveButtonEnabled = state.isRemoveButtonEnabled
        val selectAllChanged = composer.changedInstance(state)
        var onSelectAll = composer.rememberedValue()
        // Composer.Empty marks a slot never written, so the first composition and any new state
        // instance build and store a fresh SpaceViewKtLambda3; otherwise the stored one is reused.
        if (selectAllChanged || onSelectAll === Composer.Empty) {
          onSelectAll = SpaceViewKtLambda3(state, 4)
          composer.updateRememberedValue(onSelectAll)
        }
        val removeChanged = composer.changedInstance(state)
        var onRemove = composer.rememberedValue()
        if (removeChanged || onRemove === Composer.Empty) {
          onRemove = SpaceViewKtLambda3(state, 5)
          composer.updateRememberedValue(onRemove)
        }
        ManageModeTopBar(selectedCount, isRemoveButtonEnabled, onSelectAll as () -> Unit,
            onRemove as () -> Unit, null, composer, 0)
      }

      else -> {
        val composer = p2 as GapComposer
        val changed = p3 as Int
        // With changed = 16 the arguments are 0 and false; with changed = 17 they are 1 and true.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          LoadingMoreIndicator(0, composer, null, state.eventSink)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
