/*
 * Receives each page snapshot of previous orders, publishes it through the view model's paging
 * holder, then marks previous orders as loaded in the state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.paging.PagingData
import com.dorverel.domain.model.place.PlacePreviousOrderNew
import kotlinx.coroutines.flow.FlowCollector

class PreviousOrdersFlowCollector(private val viewModel: PlaceHomeScreenVM): FlowCollector<PagingData<PlacePreviousOrderNew>> {
    override suspend fun emit(value: PagingData<PlacePreviousOrderNew>) {
        viewModel._paginatedPreviousOrders.value = value
        viewModel.setState(PreviousOrdersLoadedState)
    }

}
