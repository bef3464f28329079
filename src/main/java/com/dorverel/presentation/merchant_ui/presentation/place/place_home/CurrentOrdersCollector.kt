/*
 * Receives every emitted list of current place orders and discards it, so collecting with it only
 * drains the flow.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

import kotlinx.coroutines.flow.FlowCollector

internal object CurrentOrdersCollector : FlowCollector<List<PlaceCurrentOrder>> {
    override suspend fun emit(value: List<PlaceCurrentOrder>) {}
}
