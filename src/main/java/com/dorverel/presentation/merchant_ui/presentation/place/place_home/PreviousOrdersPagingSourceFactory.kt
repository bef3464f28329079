/*
 * Builds a fresh paging source of previous orders. Its loader reads the merchant, the filter and
 * the date range from the view model's current state on each page request, then calls the
 * previous-orders use case with them.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.paging.PagingSource
import com.dorverel.base.BasePagingSource
import com.dorverel.domain.model.place.PlacePreviousOrderNew

class PreviousOrdersPagingSourceFactory(private val viewModel: PlaceHomeScreenVM): () -> PagingSource<Int, PlacePreviousOrderNew> {
    override fun invoke(): PagingSource<Int, PlacePreviousOrderNew> {
        // State is read inside the loader, so each page load uses whatever filter and dates are
        // current at that moment.
        return BasePagingSource { currentPage, _ ->
            val merchantId = viewModel.state.merchant.merchantId.toInt()
            // The when covers all three buttons, so adding a button forces a new filter string
            // here.
            val filter = when (viewModel.state.selectedPreviousOrdersFilterButton) {
                PreviousOrdersFilterButton.PreOrder -> "old"
                PreviousOrdersFilterButton.OrderAtPlace -> "branch"
                PreviousOrdersFilterButton.All -> "all"
            }
            val startDate = viewModel.state.startDateForPreviousOrders
            val endDate = viewModel.state.endDateForPreviousOrders
            viewModel.getPreviousOrdersUC(
                merchantId = merchantId,
                page = currentPage,
                filter = filter,
                startDate = startDate,
                endDat = endDate
            )
        }
    }
}
