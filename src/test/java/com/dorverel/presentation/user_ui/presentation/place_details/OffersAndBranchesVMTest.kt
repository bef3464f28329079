/*
 * Covers the offer and branch view models that PlaceStubWiring builds, all for one signed-in user
 * with every place open around the clock. Tests wait on a view-model state flag, then compare
 * against fixed seeded ids or against rows read straight from the stub store's offer_codes and
 * problems tables. Redeem tests set the phone-verified preference before building the view model.
 * They wait until offer 1 is loaded and the user isn't a guest, so the click acts on a loaded
 * offer for a signed-in user.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.app.Application
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsEvents
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsUiEffects
import com.dorverel.presentation.user_ui.presentation.offer.ReplaceStateNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Offers of a place, branches of a place, offer details, redeem, coupon problem, branches
 *  of an offer — through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersAndBranchesVMTest {
    /**
     * openAllDay and signInUser both return the same wiring through apply, so the calls chain; the
     * hours are rewritten before any view model loads them.
     */
    private val w = PlaceStubWiring().openAllDay().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test fun allOffersListsThePlacesValidOffers() {
        val vm = w.allOffersVM(1)
        w.base.awaitUntil { vm.state.screenState.isSuccess }
        // Compared as sets, so only membership counts: exactly ids 1, 2 and 4, in any order.
        assertEquals(setOf(1, 2, 4), vm.state.offerList.map { it.id }.toSet())
    }

    // Each branch row shows its address.
    @Test fun allBranchesListsTheMerchantsBranchesWithTheirAddresses() {
        val vm = w.placeBranchesVM(1)
        w.base.awaitUntil { vm.state.screenState.isSuccess }
        assertTrue(vm.state.placeBranches.any { it.id == 2 })
        // associate maps each branch id to its address, so the equality also demands exactly these
        // three branches and no others.
        assertEquals(mapOf(1 to "Olaya St, Riyadh", 2 to "Anas Bin Malik Rd, Riyadh", 3 to "Tahlia St, Riyadh"),
            vm.state.placeBranches.associate { it.id to it.tAddress })
    }

    /** Once the offer's details and its branches have loaded, the screen stops showing loading. */
    @Test fun offerDetailsStopLoadingOnceTheyAndTheirBranchesLoad() {
        val vm = w.offerDetailsVM(1)
        // Waiting for success or error lets a failed load end the wait; the next checks then show
        // whether branches arrived and loading stopped.
        w.base.awaitUntil { vm.state.screenState.isSuccess || vm.state.screenState.isError }
        assertTrue(vm.state.branchesList.isNotEmpty())
        assertFalse(vm.state.screenState.isLoading)
    }

    @Test fun redeemGetsACouponCodeForAVerifiedUser() {
        // The verify flag is stored before the view model is built.
        w.prefs.setIsUserPhoneVerifyStatus(true)
        val vm = w.offerDetailsVM(1)
        w.base.awaitUntil { vm.state.offerDetails.id == 1 && !vm.state.isGuest }
        vm.onEvent(OfferDetailsEvents.OnRedeemButtonClicked)
        w.base.awaitUntil { vm.state.showRedeemCodeBottomSheet }
        // The code must appear in offer_codes for user 1; user_id is read as Number because the
        // store's rows hold untyped values.
        assertTrue(w.table("offer_codes").any { it["code"] == vm.state.offerCode && (it["user_id"] as Number).toInt() == 1 })
    }

    @Test fun couponProblemIsReportedWithTheCode() {
        w.prefs.setIsUserPhoneVerifyStatus(true)
        val vm = w.offerDetailsVM(1)
        w.base.awaitUntil { vm.state.offerDetails.id == 1 && !vm.state.isGuest }
        vm.onEvent(OfferDetailsEvents.OnRedeemButtonClicked)
        w.base.awaitUntil { vm.state.showRedeemCodeBottomSheet }
        // A problem is sent with its text and the Issue state; the stored report must carry the
        // issued code and the offer id as the string "1", and the view model keeps Issue as its
        // replace state.
        vm.onEvent(OfferDetailsEvents.CouponReplaceProblem("Code refused", ReplaceStateNew.Issue))
        w.base.awaitUntil { w.table("problems").isNotEmpty() }
        val report = w.table("problems").single()
        assertEquals(vm.state.offerCode, report["code"])
        assertEquals("1", report["offer_id"])
        assertEquals(ReplaceStateNew.Issue, vm.state.replaceState)
    }

    @Test fun offerBranchesListsWhereTheOfferHolds() {
        // Offer 4 must hold at branches 1, 2 and 3, in any order.
        val vm = w.offerBranchesVM(4)
        w.base.awaitUntil { vm.state.screenState.isSuccess }
        assertEquals(setOf(1, 2, 3), vm.state.placeBranches.map { it.id }.toSet())
    }

    @Test fun shareOfferOpensTheShareMenuWithTheAffiliateCode() {
        val vm = w.offerDetailsVM(1)
        w.base.awaitUntil { vm.state.offerDetails.id == 1 && !vm.state.isGuest }
        // Collection starts after the offer has loaded and before the share event.
        val effects = w.base.effectsOf(vm)
        vm.onEvent(OfferDetailsEvents.OnShareOfferClicked(1))
        w.base.awaitUntil { effects.isNotEmpty() }
        // Sharing yields exactly one effect, an OpenShareMenu carrying the signed-in user's
        // affiliate code.
        assertEquals("SARA10", (effects.single() as OfferDetailsUiEffects.OpenShareMenu).affiliateCode)
    }

    @Test fun redeemWithAnUnverifiedPhoneAsksToVerifyAndGivesNoCode() {
        w.prefs.setIsUserPhoneVerifyStatus(false)
        // Counting rows before the click lets the last check show that no code was added, whatever
        // the seed holds.
        val codes = w.table("offer_codes").size
        val vm = w.offerDetailsVM(1)
        w.base.awaitUntil { vm.state.offerDetails.id == 1 && !vm.state.isGuest }
        vm.onEvent(OfferDetailsEvents.OnRedeemButtonClicked)
        // With the phone unverified, the click opens the verify sheet instead of the redeem sheet.
        w.base.awaitUntil { vm.state.showVerifyBottomSheet }
        assertEquals(codes, w.table("offer_codes").size)
    }
}
