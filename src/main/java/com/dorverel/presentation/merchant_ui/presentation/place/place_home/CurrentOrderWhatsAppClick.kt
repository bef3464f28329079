/*
 * Binds one order to the event sink as a no-argument callback, and each call sends
 * OnClickWhatsAppUser with that order's userPhone.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class CurrentOrderWhatsAppClick(
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit,
    private val placeOrder: PlaceCurrentOrder
) : () -> Unit {
    override fun invoke() {
        onEvent(PlaceHomeScreenUiEvent.OnClickWhatsAppUser(placeOrder.userPhone))
    }
}
