/*
 * Click callback that forwards CheckCouponCode to the cart event handler.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class EnterCouponBottomSheetCheckCode(
    private val onEvent: (CartEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(CartEvent.CheckCouponCode)
    }
}
