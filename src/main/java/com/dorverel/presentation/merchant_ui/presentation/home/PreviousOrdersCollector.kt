/*
 * Collects each previous-orders paging snapshot into the view model by publishing it to the view
 * model's backing paginated flow.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.paging.PagingData

import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder

import kotlinx.coroutines.flow.FlowCollector

internal class PreviousOrdersCollector(private val vm: HomeScreenVM) :
    FlowCollector<PagingData<PreviousOrder>> {
    override suspend fun emit(value: PagingData<PreviousOrder>) {
        vm._paginatedPreviousOrders.value = value
        // Runs after the snapshot is published, so the loading flag is set once per new snapshot.
        vm.setState { SetPreviousOrdersLoading(this) }
    }
}
