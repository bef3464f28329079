/*
 * Click handler that sends a coupon-replace event for its gift to the counter view model.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

class CouponReplaceClick(private val counterVM: CounterVM, private val giftId: Int) : () -> Unit {
    override fun invoke() {
        // The second argument is the fixed string "1" on every click.
        counterVM.onEvent(CounterScreenEvent.CouponReplace(giftId, "1"))
    }
}
