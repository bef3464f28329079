/*
 * Hides the promo code bottom sheet by clearing its flag, keeping the rest of the state.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object HideAddCouponBottomSheetUpdate : (CartState) -> CartState {
    override fun invoke(state: CartState):CartState = state.copy(
        isShowPromoCodeBottomSheet = false
    )
}
