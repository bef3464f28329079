/*
 * Only sets the flag that shows the add-coupon bottom sheet; all other state is kept.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object ShowAddCouponBottomSheetReducer : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        return cartState.copy(isAddCouponBottomSheetVisible = true)
    }
}
