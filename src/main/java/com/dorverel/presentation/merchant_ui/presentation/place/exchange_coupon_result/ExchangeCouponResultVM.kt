/*
 * ViewModel for the coupon exchange result screen that turns its two click events into one-shot
 * effects. setupEventProcessors registers one processor per event class with the base class, and
 * each processor emits an effect through setEffect instead of changing state. No processor here
 * updates the state, so it keeps its initial value with isLoading false.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ExchangeCouponResultVM
 *
 * クーポン交換結果画面のViewModelクラスです。
 */
@HiltViewModel
class ExchangeCouponResultVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ExchangeCouponResultEvent, ExchangeCouponResultState>(savedStateHandle) {

    override fun initialState(): ExchangeCouponResultState {
        return ExchangeCouponResultState()
    }

    // Event Processors
    override fun setupEventProcessors() {
        onClickFinish()
        onClickShareBill()
    }

    /**
     * 完了クリック時の処理を登録します。
     */
    private fun onClickFinish() {
        // Finishing goes to the merchant place home route and clears the back stack, so going back
        // cannot return to this result screen.
        registerEventProcessor(ExchangeCouponResultEvent.OnClickFinish::class.java) {
            setEffect {
                CommonUiEffect.NavigateAndClearBackStack(
                    route = MerchantNavigationScreen.MerchantPlaceHomeScreen.route
                )
            }
        }
    }

    /**
     * シェアお会計クリック時の処理を登録します。
     */
    private fun onClickShareBill() {
        // Only the screen-specific ShareBill effect is emitted, and whatever collects effects
        // decides what sharing does.
        registerEventProcessor(ExchangeCouponResultEvent.OnClickShareBill::class.java) {
            setEffect {
                ExchangeCouponResultEffect.ShareBill
            }
        }
    }

    /**
     * イベントを処理する。
     * @param event 対応してビューイベント
     */
    override fun onEvent(event: ExchangeCouponResultEvent) {
        // 何もしない
    }
}
