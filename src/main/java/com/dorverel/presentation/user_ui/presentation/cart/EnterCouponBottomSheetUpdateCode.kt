/*
 * Text-change callback that wraps each new code string in UpdateCouponCode and forwards it.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class EnterCouponBottomSheetUpdateCode(
    private val onEvent: (CartEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(code: String) {
        onEvent(CartEvent.UpdateCouponCode(code))
    }
}
