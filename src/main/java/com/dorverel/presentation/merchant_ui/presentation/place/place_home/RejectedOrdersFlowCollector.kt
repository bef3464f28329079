/*
 * Receives each page snapshot of rejected orders, publishes it through the view model's paging
 * holder, then marks rejected orders as loaded in the state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.paging.PagingData
import com.dorverel.domain.model.orders.PlaceRejectedOrder
import kotlinx.coroutines.flow.FlowCollector

class RejectedOrdersFlowCollector(private val viewModel: PlaceHomeScreenVM): FlowCollector<PagingData<PlaceRejectedOrder>> {
    override suspend fun emit(value: PagingData<PlaceRejectedOrder>) {
        viewModel._paginatedRejectedOrders.value = value
        viewModel.setState(RejectedOrdersLoadedState)
    }

}
