/*
 * Forwards the receiving-orders flag to the view model as a state update that replaces only
 * isReceiving.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class ReceivingOrdersCallback(private val viewModel: CartViewModel) : (Boolean) -> Unit {
    override fun invoke(isReceivingOrders: Boolean) {
        viewModel.setState(ReceivingOrdersStateUpdate(isReceivingOrders))
    }
}
