/*
 * Drives a signed-in app into a space from the home list and checks both the screen and the
 * HomeServer singleton it changes. The join is read back as a membership on the server, and the
 * removal is read back as the space's remaining children. Each step builds on the one before, so
 * the order of the steps matters.
 */
package io.element.android.features.space.impl.root

import io.element.android.x.AppDriver
import org.gallarel.rustcomponents.sdk.HomeServer
import org.gallarel.rustcomponents.sdk.Membership
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpaceScreenTest {
    @Test
    fun `a space from the home shows its rooms, Join joins one, and manage mode removes the selected rooms after the dialog`() {
        val app = AppDriver()
        app.signIn()
        app.click("Elm street")
        val shown = app.texts()
        assertTrue(shown.containsAll(listOf("Elm street", "Manage rooms", "Garden club", "Saturday market")))
        // Exactly one Join button is shown, so the following click hits that one room.
        assertEquals(listOf("Join"), shown.filter { it == "Join" })
        app.click("Join")
        val server = HomeServer.get()
        assertEquals(Membership.JOINED, server.rooms.getValue("!market:vireo.local").membership("@alice:vireo.local"))
        assertTrue("Join" !in app.texts())

        app.click("Manage rooms")
        app.click("Garden club")
        assertTrue("1 selected" in app.texts())
        // The first Remove opens the confirmation dialog, and the second Remove is the dialog's
        // own button that carries out the removal.
        app.click("Remove")
        assertTrue("Remove 1 room from Elm street?" in app.texts())
        app.click("Remove")
        assertEquals(listOf("Saturday market"), server.rooms.getValue("!street:vireo.local").children().map { it.name })
        assertTrue("Garden club" !in app.texts() && "Manage rooms" in app.texts())
    }
}
