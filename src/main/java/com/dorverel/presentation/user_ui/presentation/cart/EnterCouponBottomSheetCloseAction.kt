/*
 * Close callback that sends HideAddCouponBottomSheet to the cart event handler.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class EnterCouponBottomSheetCloseAction(
    private val onEvent: (CartEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(CartEvent.HideAddCouponBottomSheet)
    }
}
