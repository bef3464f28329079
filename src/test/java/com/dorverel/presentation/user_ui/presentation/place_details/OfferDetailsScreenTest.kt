package com.dorverel.presentation.user_ui.presentation.place_details

import android.app.Application
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsScreenContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U26 offer details: the screen shows the offer and lists each of its branches as a row, with its name and its open
 *  state (on a screen tall enough for the lazy list to compose every row). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1800dp")
class OfferDetailsScreenTest {
    private val w = PlaceStubWiring().openAllDay().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test fun offerDetailsShowTheOfferAndItsBranches() {
        val vm = w.offerDetailsVM(1)
        w.base.awaitUntil { vm.state.branchesList.isNotEmpty() }
        val texts = ScreenHost { OfferDetailsScreenContent(vm, {}, {}, { _, _, _ -> }) }.texts()
        assertTrue("20% off the whole bill" in texts)
        assertEquals(listOf("Cedar Grill - Olaya", "Cedar Grill - Malqa"), texts.filter { it.startsWith("Cedar Grill") })
        assertEquals(2, texts.count { it == "Open 24 hour" })
    }
}
