/*
 * Sets isOrderOnDelivery to true, the opposite of the pay-now update.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object ClickPaymentOnDeliveryUpdate : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState = state.copy(
        isOrderOnDelivery = true,
    )
}
