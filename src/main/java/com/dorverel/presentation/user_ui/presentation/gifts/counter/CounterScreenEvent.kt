/*
 * Sealed set of events the gift counter screen can send, so a when over them can be exhaustive
 * without an else branch.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import com.dorverel.base.UiEvent

sealed class CounterScreenEvent : UiEvent(){
    /**
     * One event covers both sheet states through its flag.
     */
    data class OpenBottomSheet(val isSheetOpen: Boolean) : CounterScreenEvent()
    data class CouponReplace(val giftId: Int, val problem: String) : CounterScreenEvent()
    data class DisplayCoupon(val giftId: Int) : CounterScreenEvent()
    data object OnClickBack : CounterScreenEvent()
    data object OnDismissVerifyPhoneBottomSheet : CounterScreenEvent()
    data object OnCLickVerifyPhoneNumber: CounterScreenEvent()
}
