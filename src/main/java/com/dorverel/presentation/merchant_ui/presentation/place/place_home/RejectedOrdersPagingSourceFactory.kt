/*
 * Builds a fresh paging source of rejected orders. Its loader reads the rejected-orders date range
 * from the current state on each page request and calls the rejected-orders use case.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.paging.PagingSource
import com.dorverel.base.BasePagingSource
import com.dorverel.domain.model.orders.PlaceRejectedOrder

class RejectedOrdersPagingSourceFactory(private val viewModel: PlaceHomeScreenVM): () -> PagingSource<Int, PlaceRejectedOrder> {
    override fun invoke(): PagingSource<Int, PlaceRejectedOrder> {
        return BasePagingSource { currentPage, _ ->
            val startDate = viewModel.state.startDateForRejectedOrders
            val endDate = viewModel.state.endDateForRejectedOrders
            // Null dates go to the use case as empty strings through orEmpty.
            viewModel.getRejectedOrdersUC(
                page = currentPage,
                startDate = startDate.orEmpty(),
                endDate = endDate.orEmpty()
            )
        }
    }
}
