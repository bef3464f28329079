/*
 * Click handler that sends CounterVM a CouponReplace event for giftId, always with the fixed
 * string "2".
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

private class CouponReplaceClick(private val counterVM: CounterVM, private val giftId: Int) :
    () -> Unit {
    override fun invoke() {
        counterVM.onEvent(
            CounterScreenEvent.CouponReplace(
                giftId, "2"
            )
        )
    }

}
