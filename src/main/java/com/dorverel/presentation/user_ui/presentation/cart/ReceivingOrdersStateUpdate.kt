package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Replaces only isReceivingOrders and carries every other cart field over unchanged.
 */
class ReceivingOrdersStateUpdate(private val isReceivingOrders: Boolean) :
    (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(isReceivingOrders = isReceivingOrders)
}
