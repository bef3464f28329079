/*
 * Callback that passes a fetched list of current orders, unchanged, to the view model's
 * onGetPlaceCurrentOrdersSuccess.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class GetCurrentOrdersSuccessHandler (
 
    private val vm: PlaceHomeScreenVM
) : (List<PlaceCurrentOrder>) -> Unit {
    override fun invoke(orders: List<PlaceCurrentOrder>) {
        vm.onGetPlaceCurrentOrdersSuccess(orders)
    }
}
