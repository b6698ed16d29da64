/*
 * Composable body shared by two unrelated screens and picked by classId: variant 0 draws the space
 * top bar from a SpaceState, and any other id draws the message action list content. Eight loosely
 * typed fields carry the captured values, and each variant casts them to the types it needs.
 * Callbacks built from captured values are created once, cached in the composer's remembered
 * slots, and rebuilt only when one of their keys changes.
 */
package io.element.android.features.space.impl.root

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.messages.impl.actionlist.ActionListState
import io.element.android.features.messages.impl.actionlist.ActionListViewContent
import io.element.android.features.messages.impl.actionlist.`ActionListViewKt$ActionListView$2$1$1`
import io.element.android.features.messages.impl.actionlist.`ActionListViewKt$ActionListView$2$3$1`
import io.element.android.features.messages.impl.timeline.model.TimelineItem
import kotlinx.coroutines.CoroutineScope

@Suppress("LambdaClassName") class SpaceViewKtLambda14 : (Any?, Any?, Any?) -> Any? {
  /**
   * Holds a SpaceState in variant 0 and an ActionListState otherwise, and the other fields are
   * reused the same way, so the casts below throw ClassCastException if the constructor arguments
   * do not match classId.
   */
  val `$state`: Any

  val `$onBackClick`: Any
  val `$onSelectChildren`: Any
  val `$onEditSpace`: Any
  val `$onViewMembersClick`: Function<*>
  val `$onCreateRoomClick`: Function<*>
  val `$onCreateSubSpaceClick`: Function<*>
  val `$onExportChat`: Function<*>
  val classId : Int

  constructor(
    state: Any,
    onBackClick: Any,
    onSelectChildren: Any,
    onEditSpace: Any,
    onViewMembersClick: Function<*>,
    onCreateRoomClick: Function<*>,
    onCreateSubSpaceClick: Function<*>,
    onExportChat: Function<*>,
    classId: Int
  ) {
    this.`$state` = state
    this.`$onBackClick` = onBackClick
    this.`$onSelectChildren` = onSelectChildren
    this.`$onEditSpace` = onEditSpace
    this.`$onViewMembersClick` = onViewMembersClick
    this.`$onCreateRoomClick` = onCreateRoomClick
    this.`$onCreateSubSpaceClick` = onCreateSubSpaceClick
    this.`$onExportChat` = onExportChat
    this.classId = classId
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?
  ): Any? {
    when (classId) {
      0 -> {
        val state = `$state` as SpaceState
        val onBackClick = `$onBackClick` as () -> Unit
        val onSelectChildren = `$onSelectChildren` as () -> Unit
        val onEditSpace = `$onEditSpace` as () -> Unit
        val onViewMembersClick = `$onViewMembersClick` as () -> Unit
        val onCreateRoomClick = `$onCreateRoomClick` as () -> Unit
        val onCreateSubSpaceClick = `$onCreateSubSpaceClick` as () -> Unit
        val onExportChat = `$onExportChat` as () -> Unit
        val composer = p2 as GapComposer
        val spaceInfo = state.spaceInfo
        val canAccessSpaceSettings = state.canAccessSpaceSettings
        val canEditSpaceGraph = state.canEditSpaceGraph
        val showManageRoomsAction = state.showManageRoomsAction
        // Only the manage-rooms callback is remembered here, keyed on the state instance; the
        // other seven callbacks go to SpaceViewTopBar as received.
        val manageRoomsChanged = composer.changedInstance(state)
        var onManageRooms = composer.rememberedValue()
        if (manageRoomsChanged || onManageRooms === Composer.Empty) {
          onManageRooms = SpaceViewKtLambda3(state, 1)
          composer.updateRememberedValue(onManageRooms)
        }
        SpaceViewTopBar(spaceInfo, canAccessSpaceSettings, canEditSpaceGraph, showManageRoomsAction, onBackClick, onSelectChildren, onEditSpace, onViewMembersClick, onCreateRoomClick, onManageRooms as () -> Unit, onCreateSubSpaceClick, onExportChat, null, composer, 0)
      }

      else -> {
        val actionListState = `$state` as ActionListState
        // In this variant the field names do not match their contents: onBackClick holds the event
        // target, onSelectChildren the sheet state and onEditSpace the coroutine scope.
        val target = `$onBackClick` as TimelineItem.Event
        val sheetState = `$onSelectChildren` as SheetState
        val scope = `$onEditSpace` as CoroutineScope
        val onLongClick = `$onViewMembersClick` as (Any?, Any?) -> Unit
        val onEventActionClick = `$onCreateRoomClick` as (Any?, Any?) -> Unit
        val onSelectionFinish = `$onCreateSubSpaceClick` as (Any?) -> Unit
        val onDismissClick = `$onExportChat` as (Any?) -> Unit
        val composer = p2 as GapComposer
        val changed = p3 as Int
        // The body runs unless the composer allows skipping; for changed = 16 the arguments are 0
        // and false, and for changed = 1 they are 1 and true.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // The non-short-circuiting or makes every changed call run on each pass, so the composer
          // checks all five keys in the same order every time; a new target, sheet state, scope,
          // list state or callback rebuilds this handler.
          val longClickChanged = composer.changed(target) or composer.changed(sheetState) or
              composer.changedInstance(scope) or composer.changed(actionListState) or
              composer.changed(onLongClick)
          // Remembered slots are read in call order, so these four remember blocks must keep this
          // sequence; reordering them would hand each lookup another handler's cached value.
          var rememberedOnLongClick = composer.rememberedValue()
          if (longClickChanged || rememberedOnLongClick === Composer.Empty) {
            rememberedOnLongClick = `ActionListViewKt$ActionListView$2$1$1`(target, sheetState, scope, actionListState, onLongClick, 0)
            composer.updateRememberedValue(rememberedOnLongClick)
          }
          val eventActionClickChanged = composer.changed(target) or composer.changed(sheetState) or
              composer.changedInstance(scope) or composer.changed(actionListState) or
              composer.changed(onEventActionClick)
          var rememberedOnEventActionClick = composer.rememberedValue()
          if (eventActionClickChanged || rememberedOnEventActionClick === Composer.Empty) {
            rememberedOnEventActionClick = `ActionListViewKt$ActionListView$2$1$1`(target, sheetState, scope, actionListState, onEventActionClick, 1)
            composer.updateRememberedValue(rememberedOnEventActionClick)
          }
          val selectionFinishChanged = composer.changed(target) or composer.changed(sheetState) or
              composer.changedInstance(scope) or composer.changed(actionListState) or
              composer.changed(onSelectionFinish)
          var rememberedOnSelectionFinish = composer.rememberedValue()
          if (selectionFinishChanged || rememberedOnSelectionFinish === Composer.Empty) {
            // Selection finish and dismiss share the second handler class and differ only by the
            // trailing 0 or 1, just as the two click handlers above share the first.
            rememberedOnSelectionFinish = `ActionListViewKt$ActionListView$2$3$1`(target, sheetState, scope, actionListState, onSelectionFinish, 0)
            composer.updateRememberedValue(rememberedOnSelectionFinish)
          }
          val dismissClickChanged = composer.changed(target) or composer.changed(sheetState) or
              composer.changedInstance(scope) or composer.changed(actionListState) or
              composer.changed(onDismissClick)
          var rememberedOnDismissClick = composer.rememberedValue()
          if (dismissClickChanged || rememberedOnDismissClick === Composer.Empty) {
            rememberedOnDismissClick = `ActionListViewKt$ActionListView$2$3$1`(target, sheetState, scope, actionListState, onDismissClick, 1)
            composer.updateRememberedValue(rememberedOnDismissClick)
          }
          // The long-click and action handlers are passed as one-argument functions and the other
          // two as no-argument functions; the modifier pads for the navigation bar first, then for
          // the on-screen keyboard.
          ActionListViewContent(actionListState, rememberedOnLongClick as (Any?) -> Unit, rememberedOnEventActionClick as (Any?) -> Unit, rememberedOnSelectionFinish as () -> Unit, rememberedOnDismissClick as () -> Unit, Modifier.navigationBarsPadding().imePadding(), composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
