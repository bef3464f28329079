/*
 * Contract for paged listing and keyword search of prepared orders, both returning
 * PrepareOrderResponse directly rather than a UseCaseResult.
 */
package com.dorverel.domain.repo.user

import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderResponse

interface IPrepareOrderRepository {
    suspend fun allPreparedOrders(page: Int): PrepareOrderResponse
    suspend fun searchPreparedOrders(page: Int, keyword: String): PrepareOrderResponse
}
