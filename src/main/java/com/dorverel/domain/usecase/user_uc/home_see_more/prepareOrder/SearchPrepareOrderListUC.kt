/*
 * Injectable use case that passes a page number and keyword to searchPreparedOrders on the
 * repository and returns the PrepareOrderResponse as is.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder

import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderResponse
import com.dorverel.domain.repo.user.IPrepareOrderRepository
import javax.inject.Inject

class SearchPrepareOrderListUC @Inject constructor(
    private val prepareOrderRepository: IPrepareOrderRepository
) {
    suspend operator fun invoke(
        page: Int,
        keyword: String
    ): PrepareOrderResponse {
        // The keyword is neither trimmed nor checked here, so an empty keyword reaches the
        // repository unchanged.
        return prepareOrderRepository.searchPreparedOrders(page, keyword)
    }
}
