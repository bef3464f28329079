/*
 * Injectable use case that passes a page number to the repository's allPreparedOrders call and
 * returns its PrepareOrderResponse unchanged, adding no checks or caching of its own.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder

import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderResponse
import com.dorverel.domain.repo.user.IPrepareOrderRepository
import javax.inject.Inject

class GetPrepareOrderListUC @Inject constructor(
    private val prepareOrderRepository: IPrepareOrderRepository
) {
    suspend operator fun invoke(
        page: Int
    ): PrepareOrderResponse {
        return prepareOrderRepository.allPreparedOrders(page)
    }
}
