/*
 * Reads the current orders from the view model's state on each call, so callers get the latest
 * list rather than one captured at construction.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class CurrentOrdersProvider(private val vm: PlaceHomeScreenVM) :
    () -> List<PlaceCurrentOrder> {
    override fun invoke(): List<PlaceCurrentOrder> {
        return vm.state.currentOrders
    }
}
