package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class GetCurrentOrdersSuccessHandler (
 
    private val receiver: PlaceHomeScreenVM
) : (List<PlaceCurrentOrder>) -> Unit {
    override fun invoke(it: List<PlaceCurrentOrder>) {
        // Hands the fetched list unchanged to the view model's success handler.
        receiver.onGetPlaceCurrentOrdersSuccess(it)
    }
}
