package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Replaces only isReceiving and carries every other cart field over unchanged.
 */
class ReceivingOrdersStateUpdate(private val isReceivingOrders: Boolean) :
    (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(isReceiving = isReceivingOrders)
}
