/*
 * Calls the space screen's lambda classes directly in an activity, passing currentComposer and a
 * changed flag, and checks the texts, buttons and callbacks they produce. Several classes take a
 * trailing Int that selects which body runs, and these tests pin what each selection shows. Every
 * callback appends to done, so each test ends by comparing the recorded order with its taps. views
 * walks the tree depth first, which fixes the order of texts(), and click idles the main looper
 * after each tap so the next lookup sees the recomposed tree.
 */
package io.element.android.features.space.impl.root

import android.os.Looper
import android.view.KeyEvent as AndroidKeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.input.key.KeyEvent
import io.element.android.features.messages.impl.actionlist.ActionListState
import io.element.android.features.messages.impl.actionlist.TimelineItemAction
import io.element.android.features.messages.impl.timeline.model.TimelineItem
import io.element.android.libraries.architecture.AsyncAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpaceViewLambdasTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val done = mutableListOf<Any>()

    /**
     * Lists each parent before its children, so the order of texts follows the view tree.
     */
    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * single fails the test when the label is missing or appears on more than one button.
     */
    private fun button(label: String) = views().filterIsInstance<Button>().single { it.text == label }

    private fun click(view: View) {
        view.performClick()
        // Without this idle, queries made right after a click would still see the tree as it was
        // before the click.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun moreMenuOpensWithTheAllowedItemsAndClosesOnAnItemOrBack() {
        // The Boolean arguments gate the menu items. With these values, the open menu shows
        // exactly the four items asserted below, so edit, settings and leave stay hidden.
        val menu = SpaceViewKtExternalSyntheticLambda50(false, { done += "edit" }, { done += "settings" }, true, { done += "add" }, { done += "manage" },
            { done += "people" }, false, { done += "share" }, { done += "leave" })
        // The menu is RowScope content, so an empty RowScope object is enough to call it.
        activity.setContent { menu(object : RowScope {}, currentComposer, 0) }
        // The click goes to the parent of the icon that carries the description.
        val more = views().single { it.contentDescription == "More options" }.parent as View
        assertEquals(emptyList<String>(), texts())
        click(more)
        assertEquals(listOf("Add room", "Manage rooms", "People", "Share"), texts())
        click(button("Manage rooms"))
        assertEquals(emptyList<String>(), texts())
        click(more)
        // The second opening is closed by back, and that back press must not reach the activity.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the picked item sends anything; closing the menu with back records nothing and
        // leaves no text.
        assertEquals(listOf(listOf("manage"), emptyList<String>()), listOf(done, texts()))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun manageModeBarCountsTheSelectionAndSendsItsEvents() {
        activity.setContent {
            // The first state gives "2 selected" and a Remove button that is expected to be
            // disabled. The second, selected by 1 with the flag true, gives the single spinner and
            // sends LoadMore without any tap, ahead of the ExitManageMode sent by the back tap.
            SpaceViewKtLambda13(SpaceState(2, false) { done += it }, 0)(null, currentComposer, 0)
            SpaceViewKtLambda13(SpaceState(0, true) { done += it }, 1)(null, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("2 selected", "Remove"), texts())
        assertFalse(button("Remove").isEnabled)
        assertEquals(1, views().count { it is ProgressBar })
        click(views().single { it.contentDescription == "Back" }.parent as View)
        assertEquals(listOf(SpaceEvents.LoadMore, SpaceEvents.ExitManageMode), done)
    }

    @Test
    fun removeConfirmationAndMessagesReadTheirResources() {
        var messages = listOf<Any?>()
        activity.setContent {
            // Confirming is the action state that shows the dialog; 3 and "Team" fill its title.
            SpaceViewKtExternalSyntheticLambda44(3, "Team", { done += "remove" }, { done += "cancel" })(AsyncAction.Confirming, currentComposer, 0)
            // These calls return strings instead of showing them, and 0 and 7 select the two
            // messages compared at the end.
            messages = listOf(0, 7).map { SpaceViewKtExternalSyntheticLambda45(it)(Exception(), currentComposer, 0) }
            // Each call reads one resource: a string id gives "Share", the count 1 gives "1 vote
            // cast", and 4 with a trailing 9 gives "Item 4".
            SpaceViewKtLambda15(1.toByte(), com.vireowork.vireo.R.string.action_share, 1)(currentComposer, 0)
            SpaceViewKtLambda15(1, 0)(currentComposer, 0)
            SpaceViewKtLambda15(0.toByte(), 4, 9)(currentComposer, 0)
        }
        assertEquals(
            listOf("Remove 3 rooms from Team?", "The rooms stay, but they are no longer part of this space.", "Cancel", "Remove",
                "Share", "1 vote cast", "Item 4"),
            texts(),
        )
        // Each dialog button calls only its own callback.
        click(button("Remove"))
        click(button("Cancel"))
        assertEquals(listOf("remove", "cancel"), done)
        assertEquals(listOf("Something went wrong", "Network or server issue, please try again"), messages)
    }

    // The slide: 36 dp scaled by the progress, capped at 1 while alpha takes it as it is; the context menu
    // opens on the release of Shift+F10 only.
    @Test
    fun slideCapsItsShiftAndShiftF10OpensOnRelease() {
        // The layer's scale is 2, so 36 dp × 2 × min(1.5, 1) = 72 for translationX, while alpha
        // keeps the raw 1.5.
        val layer = ReusableGraphicsLayerScope(2f)
        SpaceViewKtExternalSyntheticLambda43(13) { 1.5f }(layer)
        assertEquals(listOf(72f, 1.5f), listOf(layer.translationX, layer.alpha))
        // Built with 27, the same class acts as a key handler whose result tells whether it
        // consumed the event.
        val open = SpaceViewKtExternalSyntheticLambda43(27) { done += "menu" }
        fun key(action: Int, meta: Int) = KeyEvent(AndroidKeyEvent(0, 0, action, AndroidKeyEvent.KEYCODE_F10, 0, meta))
        // Pressing the key down with Shift held does not open the menu.
        assertFalse(open(key(AndroidKeyEvent.ACTION_DOWN, AndroidKeyEvent.META_SHIFT_ON)) as Boolean)
        // Releasing the key without Shift does not open it either.
        assertFalse(open(key(AndroidKeyEvent.ACTION_UP, 0)) as Boolean)
        assertTrue(open(key(AndroidKeyEvent.ACTION_UP, AndroidKeyEvent.META_SHIFT_ON)) as Boolean)
        assertEquals(listOf("menu"), done)
    }

    // Each arity shows its own pair of actions or join button; the first action is always the first callback.
    @Test
    fun actionPairsAndJoinButtonsFollowTheirArity() {
        activity.setContent {
            // Decline is drawn before Accept even though the accept callback is passed first.
            SpaceViewKtExternalSyntheticLambda5({ done += "accept" }, { done += "decline" })(currentComposer, 0)
            // With 5, the pair renders as the empty-space message with Create room and Add room;
            // with -1, it renders as the block confirmation.
            SpaceViewKtExternalSyntheticLambda5({ done += "create" }, { done += "add" }, 0, 5)(currentComposer, 0)
            SpaceViewKtExternalSyntheticLambda5({ done += "block" }, { done += "keep" }, 0, -1)(currentComposer, 0)
            // Join with false is expected disabled. With true, 2 gives a Load more button and 7
            // gives an enabled Join.
            SpaceViewKtExternalSyntheticLambda58(false, { done += "join" })(currentComposer, 0)
            SpaceViewKtExternalSyntheticLambda58(true, { done += "more" }, 0, 2)(currentComposer, 0)
            SpaceViewKtExternalSyntheticLambda58(true, { done += "join text" }, 0, 7)(currentComposer, 0)
        }
        assertEquals(
            listOf("Decline", "Accept", "This space has no rooms yet", "Create room", "Add room", "Block user",
                "They will no longer be able to send you messages, and their messages will be hidden.", "Cancel", "Block", "Join", "Load more", "Join"),
            texts(),
        )
        // Only the first action of each pair is tapped, so decline, add and keep must not appear
        // in done.
        listOf("Accept", "Create room", "Block", "Load more").forEach { click(button(it)) }
        val joins = views().filterIsInstance<Button>().filter { it.text == "Join" }
        // The first Join, built with false, is disabled, so only the second one is clicked.
        assertEquals(listOf(false, true), joins.map { it.isEnabled })
        click(joins[1])
        assertEquals(listOf("accept", "create", "block", "more", "join text"), done)
    }

    // classId 0: the top bar's flags gate its actions and "Manage rooms" enters the manage mode; any other: the
    // action sheet hides before each pick reaches its handler with the message.
    @Test
    fun topBarFollowsItsFlagsAndTheActionSheetHidesBeforeEachPick() {
        // The handler records sheet.isVisible at call time, which shows the sheet is already
        // hidden when the pick arrives.
        val sheet = SheetState()
        val event = TimelineItem.Event("1")
        activity.setContent {
            // Selection 0 gives the top bar. Besides the state's event sink, only the fifth lambda
            // is observed, recorded as "people".
            SpaceViewKtLambda14(SpaceState(0, false, SpaceInfo("Team"), showManageRoomsAction = true) { done += it }, {}, {}, {}, { done += "people" }, {}, {}, {}, 0)(
                null, currentComposer, 0)
            // Selection 1 gives the action sheet for event, with one reaction and the Copy action.
            // Dispatchers.Unconfined starts the hide coroutine at once on the click's thread.
            SpaceViewKtLambda14(ActionListState(listOf("+1"), listOf(TimelineItemAction.Copy)), event, sheet, CoroutineScope(Dispatchers.Unconfined),
                { a: Any?, e: Any? -> done += listOf(a, e, sheet.isVisible) }, { a: Any?, e: Any? -> done += listOf(a, e) }, { e: Any? -> done += listOf("more", e) },
                { e: Any? -> done += listOf("cancel", e) }, 1)(null, currentComposer, 0)
        }
        assertEquals(listOf("Team", "Manage rooms", "People", "Export chat", "+1", "Copy", "Cancel"), texts())
        listOf("Manage rooms", "People", "Copy", "+1").forEach { click(button(it)) }
        // The clickable parent of the add-reaction icon sends the "more" callback with the event.
        click(views().single { it.contentDescription == "Add reaction" }.parent as View)
        click(button("Cancel"))
        // Copy reaches the first handler with isVisible false, and the reaction reaches the second
        // handler with the same event.
        assertEquals(listOf(SpaceEvents.EnterManageMode, "people", listOf(TimelineItemAction.Copy, event, false), listOf("+1", event), listOf("more", event),
            listOf("cancel", event)), done)
    }
}
