/*
 * Composes each branch of RootViewKtExternalSyntheticLambda3 that the tests reach through classId,
 * and also invokes the RootViewKtRootView111 action. Screens are read back as texts in tree order
 * and driven by clicking buttons by label. Every callback and both detection states append to
 * done, so one list shows which answers were given and in what order. views() walks the tree with
 * parents before children, and click() idles the main looper so each click's work finishes before
 * the next assertion.
 */
package io.element.android.appnav.root

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleState
import io.element.android.features.logout.impl.LogoutState
import io.element.android.features.rageshake.api.crash.CrashDetectionEvent.ResetAppHasCrashed
import io.element.android.features.rageshake.api.crash.CrashDetectionState
import io.element.android.features.rageshake.api.detection.RageshakeDetectionEvent.Dismiss
import io.element.android.features.rageshake.api.detection.RageshakeDetectionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootViewLambdasTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val done = mutableListOf<Any>()
    /**
     * The crash flag is set, and both states append each event they receive to done, which is how
     * ResetAppHasCrashed and Dismiss show up in assertions.
     */
    private val crashedState = RootState(CrashDetectionState(true) { done += it }, RageshakeDetectionState { done += it })

    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    private fun click(label: String) {
        // single() fails when no button, or more than one, carries the label.
        views().filterIsInstance<Button>().single { it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A content lambda that only draws its label, used to see where a branch places a slot.
     */
    private fun text(label: String) = ComposableLambdaImpl(0, { _: GapComposer, _: Int -> Text(label) }, true)

    /**
     * Invoked directly with the current composer and null as its second argument.
     */
    private fun show(lambda: RootViewKtExternalSyntheticLambda3) = activity.setContent { lambda(currentComposer, null) }

    @Test
    fun openingTheBugReportResetsTheCrashFlagThenDismissesTheRageshakePromptThenOpensTheReport() {
        // The action must send the crash reset, then the rageshake dismiss, and only then open the
        // report.
        RootViewKtRootView111(crashedState, { done += "bug report" }, 0).invoke()
        assertEquals(listOf(ResetAppHasCrashed, Dismiss, "bug report"), done)
    }

    @Test
    fun rootViewShowsTheScreenUnderTheCrashPromptWhoseNoOnlyResetsTheCrashFlag() {
        show(RootViewKtExternalSyntheticLambda3(content = text("screen"), first = crashedState, second = { done += "bug report" }, third = Modifier, changed = 0, classId = 0))
        // The screen content comes first, then the crash prompt's message and its two buttons.
        assertEquals(listOf("screen", "Vireo stopped the last time it ran. Would you like to send a bug report?", "Yes", "No"), texts())
        click("No")
        // No sends only the crash reset.
        assertEquals(listOf<Any>(ResetAppHasCrashed), done)
        click("Yes")
        // Yes, after the earlier No, adds the same three-step sequence as RootViewKtRootView111.
        assertEquals(listOf(ResetAppHasCrashed, ResetAppHasCrashed, Dismiss, "bug report"), done)
    }

    @Test
    fun crashPromptTakesTheAnswersFromSecondThirdAndFourthAndBackDismissesIt() {
        // classId 26 with the No, Yes and dismiss callbacks passed in that order after "App".
        show(RootViewKtExternalSyntheticLambda3("App", { done += "no" }, { done += "yes" }, { done += "dismiss" }, 0, 26))
        click("Yes")
        click("No")
        // Back reaches the dialog, which calls its dismiss callback.
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertEquals(listOf("yes", "no", "dismiss"), done)
    }

    @Test
    fun modifierTakingBranchesPassTheCallbackInFourthAheadOfTheModifier() {
        val onSignOut: () -> Unit = { done += "sign out" }
        val onBack: () -> Unit = { done += "back" }
        // classId 17: the callback passed before the Modifier slot is the one Cancel runs.
        show(RootViewKtExternalSyntheticLambda3(LogoutState(), onSignOut, onBack, Modifier, 0, 17))
        click("Cancel")
        click("Sign out")
        // Cancel ran onBack and Sign out ran onSignOut.
        assertEquals(listOf("back", "sign out"), done)
    }

    @Test
    fun addOtherAccountScaffoldShowsTheContentInFourthAboveTheFooterInFirst() {
        // classId 13 places the content slot above the footer slot.
        show(RootViewKtExternalSyntheticLambda3(content = text("content"), first = text("footer"), second = { done += "back" }, third = Modifier, changed = 0, classId = 13))
        // The Back button's text is read before both slots.
        assertEquals(listOf("Back", "content", "footer"), texts())
        click("Back")
        assertEquals(listOf<Any>("back"), done)
    }

    @Test
    fun threeArgumentContentGetsTheFirstThreeSlotsAndChangedWithBitZeroSet() {
        // Records the three values it receives and its changed flags.
        val content = ComposableLambdaImpl(0, { a: Any?, b: Any?, c: Any?, _: GapComposer, changed: Int -> done += listOf(a, b, c, changed) }, true)
        show(RootViewKtExternalSyntheticLambda3(content = content, first = "a", second = "b", third = "c", changed = 4, classId = 1))
        // changed 4 arrives with bit 0 set: 4 or 1 = 5.
        assertEquals(listOf("a", "b", "c", 5), done.first())
    }

    @Test
    fun anyOtherClassIdShowsTheRoomInviteMembersView() {
        // A negative id and one with no case of its own both reach the same invite-people branch.
        for (classId in listOf(-1, 29)) {
            show(RootViewKtExternalSyntheticLambda3(content = text("people"), first = DefaultInvitePeopleState(), second = { done += classId }, third = Modifier, changed = 0, classId = classId))
            assertEquals(listOf("Invite people", "Back", "people"), texts())
            // Each loop's callback appends its own classId, so done shows that both ids were
            // rendered and clicked.
            click("Back")
        }
        assertEquals(listOf<Any>(-1, 29), done)
    }
}
