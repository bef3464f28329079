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

/** Offer details: the screen shows the offer and lists each of its branches as a row, with its name and its open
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

    // Get custom opens the offer's code; under it the sheet reports a problem with the coupon, then offers to connect.
    @Test fun theRedeemSheetReportsACouponProblem() {
        w.prefs.setIsUserPhoneVerifyStatus(true)
        val vm = w.offerDetailsVM(1)
        w.base.awaitUntil { vm.state.screenState.isSuccess && !vm.state.isGuest }
        val screen = ScreenHost { OfferDetailsScreenContent(vm, {}, {}, { _, _, _ -> }) }
        screen.tap("Get custom")
        w.base.awaitUntil { vm.state.offerCode.isNotEmpty() }
        screen.idle()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Encounter issue", "Replace done")))
        screen.tap("Encounter issue")
        w.base.awaitUntil { w.table("problems").isNotEmpty() }
        assertEquals(listOf("1", vm.state.offerCode, "2"), w.table("problems").single().let { listOf(it["offer_id"], it["code"], it["problem"]) })
        assertTrue("Connect with us" in screen.texts())
    }
}
