/*
 * Drives the branch's coupon-exchange view models against a stub server signed in as a branch, and
 * checks both the effects they emit and what the server's store records. Each test builds its view
 * model from real repositories and use cases over the wiring's employee service and prefs, starts
 * it through a bare lifecycle owner, sends UI events and waits until an effect or an error state
 * appears. The store is shared with the server, so tests seed or change its rows before acting and
 * read them afterwards. The server is stopped after every test.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.repo.emplyee.EmployeeAuthRepository
import com.dorverel.data.repo.emplyee.ExchangeCouponRepository
import com.dorverel.data.repo.emplyee.MerchantDetailsRepository
import com.dorverel.domain.repo.user.IUserEventsRepository
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLogoutUC
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeCashbackUC
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeWithdrawUC
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.UseGiftUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.ExchangeQrcodeUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.WalletQrCodeUC
import com.dorverel.domain.usecase.employee_uc.select_coupon_type.GetMerchantDetailsUC
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenUiEvent
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceUiEvent
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultEvent
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.CouponType
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeEffect
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeUiEvent
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Coupon type, scanned coupon, bill amount (withdraw from the customer's wallet) and exchange result, through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchExchangeVMTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own wiring, server and
     * store, already signed in as a branch before any view model is built.
     */
    private val w = MerchantStubWiring().signInBranch()
    /**
     * The view models take an Application, so the wiring's context is cast to one; the cast throws
     * if it is any other kind of context.
     */
    private val app = w.context as Application
    /**
     * createUnsafe skips the main-thread check, so the registry can be made on the test thread;
     * the owner is only handed to onStart and is never moved through lifecycle states.
     */
    private val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
    // Analytics go nowhere: the AppsFlyer SDK lacks its com.appsflyer.lvl classes under Robolectric.
    private val events = UserEventsUC(object : IUserEventsRepository {
        override suspend fun sendEvent(eventName: String, value: HashMap<String, Any>) {}
    })

    /**
     * Runs after each test, whether it passed or failed, so no test's server is left running.
     */
    @After fun stop() = w.server.stop()

    /**
     * Both use cases share the wiring's employee service and prefs, so a logout done by the view
     * model clears the same prefs that the tests read; the merchant id goes in as a navigation
     * argument.
     */
    private fun couponTypeVM(merchantId: Long) = SelectCouponTypeVM(GetMerchantDetailsUC(MerchantDetailsRepository(w.employeeService, w.prefs, app)),
        PlaceLogoutUC(EmployeeAuthRepository(w.employeeService, w.prefs)), app, w.args("merchant_id" to merchantId))

    /**
     * One repository feeds all three use cases; the merchant is fixed at 2 and the view model is
     * started before it is returned, so callers only send events.
     */
    private fun scanVM(couponType: String): ScanCouponScreenVM {
        val repo = ExchangeCouponRepository(w.employeeService, w.prefs)
        return ScanCouponScreenVM(ExchangeQrcodeUC(repo), WalletQrCodeUC(repo), UseGiftUC(repo), events,
            w.args("coupon_type" to couponType, "merchant_id" to 2L)).also { it.onStart(owner) }
    }

    @Test fun couponTypesFollowTheMerchantAndOpenTheScanner() {
        val vm = couponTypeVM(2L)
        vm.onStart(owner)
        // The wait also ends on an error, so a failed load stops it early and the assertions below
        // report what went wrong.
        w.awaitUntil { vm.state.isDetailsLoaded || vm.state.error != null }
        assertEquals(listOf(1, 1), vm.state.merchantDetails.run { listOf(is_cashback_partner, is_exclusive_partner) })
        assertTrue(vm.state.showScreenContent())
        // Effects are gathered before the click is sent, so the one that the click emits is in the
        // list.
        val effects = w.effectsOf(vm)
        vm.processEvent(SelectCouponTypeUiEvent.OnClickCard(CouponType.CASHBACK))
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(MerchantNavigationScreen.MerchantPlaceScanCouponScreen.routeByCouponTypeAndMerchantId("CASHBACK", 2L),
            (effects.single() as CommonUiEffect.Navigate).route)
    }

    /**
     * Merchant 99 is expected to be missing from the store, so its load ends in an error with no
     * content; then a session the server no longer knows logs the branch out.
     */
    @Test fun couponTypesThatFailToLoadShowTheErrorAndAnExpiredSessionLogsTheBranchOut() {
        val missing = couponTypeVM(99L)
        missing.onStart(owner)
        w.awaitUntil { missing.state.error != null }
        assertEquals(listOf(true, false), listOf(missing.state.isError, missing.state.showScreenContent()))
        // Dropping the server's tokens makes the token held in prefs unknown to the server.
        w.server.store.tokens.clear()
        val expired = couponTypeVM(2L)
        // Gathering starts before onStart here, because the logout effect comes from the load that
        // onStart begins.
        val effects = w.effectsOf(expired)
        expired.onStart(owner)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(SelectCouponTypeEffect.LogoutDone, effects.single())
        // After logout the prefs hold an empty token, not null.
        assertEquals("", w.prefs.getUserToken())
    }

    @Test fun scannedDiscountCodeIsUsedAtTheBranchAndOpensTheResult() {
        val vm = scanVM("DISCOUNTS")
        val effects = w.effectsOf(vm)
        vm.processEvent(ScanCouponScreenUiEvent.OnScanCode("OF1U1A", w.context))
        // The wait ends on either outcome; if it was an error, single() below fails because no
        // effect was emitted.
        w.awaitUntil { effects.isNotEmpty() || vm.state.isError }
        val nav = effects.single() as CommonUiEffect.Navigate
        // Only the route's prefix is fixed: the rest carries the message and coupon type, and the
        // next line checks that the message was found.
        assertTrue(nav.route, nav.route.startsWith(MerchantNavigationScreen.ExchangeCouponResultScreen.route + "/"))
        // The result shows the redeemed offer's description, which the answer carries in its offer.
        assertNotEquals(MerchantNavigationScreen.ExchangeCouponResultScreen.routeByMessageAndCouponType("message not found", "DISCOUNTS"), nav.route)
        assertEquals(MerchantNavigationScreen.MerchantPlaceHomeScreen.route, nav.popUpTo)
        // The offer code with id 1 gets a used_at once the server has taken it.
        assertNotNull(w.server.store.find("offer_codes", 1)!!["used_at"])
    }

    // A gift's code is taken at any branch that the gift lists, whichever of them the code was drawn at.
    @Test fun aGiftCodeIsTakenAtAnyOfTheGiftsBranches() {
        // The store is locked while the row is added, since the server's thread may be reading it
        // at the same time.
        synchronized(w.server.store) { w.server.store.add("gift_codes", linkedMapOf("gift_id" to 1, "user_id" to 1, "place_id" to 2, "code" to "G1-1-1", "used" to 0)) }
        val vm = scanVM("GIFTS")
        val effects = w.effectsOf(vm)
        vm.processEvent(ScanCouponScreenUiEvent.OnScanCode("G1-1-1", w.context))
        w.awaitUntil { effects.isNotEmpty() || vm.state.isError }
        // The error text is the assertion's message, so a failure shows why the scan was refused.
        assertTrue(vm.state.error.toString(), effects.single() is CommonUiEffect.Navigate)
        // The table holds only the row added above, and its used flag turns from 0 to 1.
        assertEquals(1, (w.server.store.table("gift_codes").single()["used"] as Number).toInt())
    }

    @Test fun theUsersPayCodeOpensCashbackAndWithdrawForThatUser() {
        // Each coupon type comes with the percentage expected in its route: 10 for cashback and -1
        // for withdraw.
        for ((type, percentage) in listOf("CASHBACK" to 10, "WITHDRAW_THE_AMOUNT" to -1)) {
            val vm = scanVM(type)
            val effects = w.effectsOf(vm)
            vm.processEvent(ScanCouponScreenUiEvent.OnScanCode("WSARA1", w.context))
            w.awaitUntil { effects.isNotEmpty() || vm.state.isError }
            // The route must carry merchant 2, user 1, the percentage and the type, with a
            // trailing 0; the error is the message if it does not.
            assertEquals(vm.state.error, MerchantNavigationScreen.ExchangeCouponBalanceScreen
                .routeByMerchantIdAndUserIdAndDiscountAndCouponType(2L, 1, percentage, type, 0), (effects.single() as CommonUiEffect.Navigate).route)
        }
    }

    @Test fun scannedCodesThatCantBeUsedShowTheReasonAndOpenNothing() {
        // Marks offer code 1 as used before any scan, so the full code is refused.
        w.server.store.find("offer_codes", 1)!!["used_at"] = "2024-03-05 12:00:00"
        val vm = scanVM("DISCOUNTS")
        val effects = w.effectsOf(vm)
        vm.processEvent(ScanCouponScreenUiEvent.OnScanCode("OF1U", w.context))
        w.awaitUntil { vm.state.isError }
        assertEquals("Invalid coupon", vm.state.error)
        // The second scan replaces the first error, and the wait matches its exact text.
        vm.processEvent(ScanCouponScreenUiEvent.OnScanCode("OF1U1A", w.context))
        w.awaitUntil { vm.state.error == "This code has already been used." }
        // Neither refusal navigates anywhere.
        assertTrue(effects.isEmpty())
    }

    @Test fun withdrawTakesTheTypedAmountFromTheCustomerAndOpensTheResult() {
        val repo = ExchangeCouponRepository(w.employeeService, w.prefs)
        // The view model is built directly with the arguments the balance screen would get;
        // percentage and logId are 0.
        val vm = ExchangeCouponBalanceVM(ExchangeWithdrawUC(repo), ExchangeCashbackUC(repo), w.args(
            "coupon_type" to "WITHDRAW_THE_AMOUNT", "percentage" to 0, "user_id" to 1, "merchant_id" to 2L, "logId" to 0))
        val effects = w.effectsOf(vm)
        // Three key presses, the last a double zero, type the amount before confirming.
        listOf("2", "0", "00").forEach { vm.processEvent(ExchangeCouponBalanceUiEvent.OnClickNumberPad(it)) }
        vm.processEvent(ExchangeCouponBalanceUiEvent.OnClickConfirm(w.context))
        // Other effects may come before the navigation, so the wait and the check below look only
        // for the Navigate effect.
        w.awaitUntil { effects.any { it is CommonUiEffect.Navigate } || vm.state.isError }
        // User 1's balance in the store is read after the withdraw, and compared with a tolerance
        // because it is a double.
        assertEquals(30.0, (w.server.store.table("users").first { (it["id"] as Number).toInt() == 1 }["balance"] as Number).toDouble(), 0.001)
        val nav = effects.filterIsInstance<CommonUiEffect.Navigate>().single()
        assertEquals(MerchantNavigationScreen.MerchantPlaceHomeScreen.route, nav.popUpTo)
    }

    @Test fun finishClearsTheStackToTheBranchHome() {
        // Built with no arguments: finishing does not depend on the result's message or type.
        val vm = ExchangeCouponResultVM(w.args())
        val effects = w.effectsOf(vm)
        vm.processEvent(ExchangeCouponResultEvent.OnClickFinish)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(CommonUiEffect.NavigateAndClearBackStack(MerchantNavigationScreen.MerchantPlaceHomeScreen.route), effects.single())
    }
}
