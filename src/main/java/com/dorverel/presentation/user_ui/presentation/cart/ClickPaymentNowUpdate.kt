/*
 * Chooses paying now by clearing isOrderOnDelivery, the opposite of the on-delivery update.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object ClickPaymentNowUpdate : (CartState) -> CartState {
    override fun invoke(state: CartState):CartState = state.copy(
        isOrderOnDelivery = false,
    )
}
