package com.dorverel.presentation.merchant_ui

import android.app.Application
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.repo.emplyee.ExchangeCouponRepository
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeCashbackUC
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeWithdrawUC
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceUiEvent
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultEvent
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** E13 bill amount (withdraw from the customer's wallet) and E14 exchange result, through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchExchangeVMTest {
    private val w = MerchantStubWiring().signInBranch()

    @After fun stop() = w.server.stop()

    @Test fun withdrawTakesTheTypedAmountFromTheCustomerAndOpensTheResult() {
        val repo = ExchangeCouponRepository(w.employeeService, w.prefs)
        val vm = ExchangeCouponBalanceVM(ExchangeWithdrawUC(repo), ExchangeCashbackUC(repo), w.args(
            "coupon_type" to "WITHDRAW_THE_AMOUNT", "percentage" to 0, "user_id" to 1, "merchant_id" to 2L, "logId" to 0))
        val effects = w.effectsOf(vm)
        listOf("2", "0", "00").forEach { vm.processEvent(ExchangeCouponBalanceUiEvent.OnClickNumberPad(it)) }
        vm.processEvent(ExchangeCouponBalanceUiEvent.OnClickConfirm(w.context))
        w.awaitUntil { effects.any { it is CommonUiEffect.Navigate } || vm.state.isError }
        assertEquals(30.0, (w.server.store.table("users").first { (it["id"] as Number).toInt() == 1 }["balance"] as Number).toDouble(), 0.001)
        val nav = effects.filterIsInstance<CommonUiEffect.Navigate>().single()
        assertEquals(MerchantNavigationScreen.MerchantPlaceHomeScreen.route, nav.popUpTo)
    }

    @Test fun finishClearsTheStackToTheBranchHome() {
        val vm = ExchangeCouponResultVM(w.args())
        val effects = w.effectsOf(vm)
        vm.processEvent(ExchangeCouponResultEvent.OnClickFinish)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(CommonUiEffect.NavigateAndClearBackStack(MerchantNavigationScreen.MerchantPlaceHomeScreen.route), effects.single())
    }
}
