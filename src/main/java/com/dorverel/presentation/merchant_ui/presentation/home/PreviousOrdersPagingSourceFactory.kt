/*
 * Builds the paging source for previous orders, turning the current home screen state into the
 * arguments of the previous-orders use case.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.paging.PagingSource

import com.dorverel.base.BasePagingSource
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder

internal class PreviousOrdersPagingSourceFactory(
    private val vm: HomeScreenVM
) : () -> PagingSource<Int, PreviousOrder> {
    override fun invoke(): PagingSource<Int, PreviousOrder> {
        // The lambda reads vm.state on every page load, not when the factory is created, so filter
        // changes take effect on the next load; the lambda's second argument is ignored.
        return BasePagingSource { pageIndex, _ ->
            val filterButton = vm.state.selectedPreviousOrdersFilterButton
            vm.getPreviousOrdersUC.invoke(
                pageIndex,
                when (filterButton) {
                    PreviousOrdersFilterButton.All -> "all"
                    PreviousOrdersFilterButton.OrderAtPlace -> "branch"
                    PreviousOrdersFilterButton.PreOrder -> "old"
                },
                if (vm.state.currentFilterPlaceId == 0L) 1 else 0,
                vm.state.currentFilterPlaceId.toInt().takeIf { it != 0 },
                vm.state.startDateForPreviousOrders ?: "",
                vm.state.endDateForPreviousOrders ?: ""
            )
        }
    }
}
