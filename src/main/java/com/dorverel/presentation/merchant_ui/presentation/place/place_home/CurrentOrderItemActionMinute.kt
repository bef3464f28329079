package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

/** Lambda that sends the given minutes as [OrderActions.Minute] for the order. */
private class CurrentOrderItemActionMinute(
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit,
    private val placeOrder: PlaceCurrentOrder,
) : (Int) -> Unit {
    /**
     * The minute value is passed on unchecked, so zero or negative values reach onEvent unchanged.
     */
    override fun invoke(minute: Int) {
        OrderActions.Minute(minute, placeOrder).let {
            PlaceHomeScreenUiEvent.OnClickOrderAction(it).let(onEvent)
        }
    }
}
