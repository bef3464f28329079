/*
 * Passes paged requests for prepared orders, plain or filtered by a search key, straight to the
 * user repository and returns its model unchanged.
 */
package com.dorverel.domain.usecase.user_uc.prepare_order

import com.dorverel.domain.model.user.AllPrepareOrderModel
import com.dorverel.domain.repo.user.IUserRepository

import javax.inject.Inject

class AllPrepareOrderUC @Inject constructor(
    private val userRepo: IUserRepository,
) {
    suspend fun prepareOrder(page: Int): AllPrepareOrderModel = userRepo.allPreparedOrders(page)

    suspend fun searchPrepareOrder(page: Int, key: String): AllPrepareOrderModel = userRepo.searchPreparedOrders(page, key)
}
