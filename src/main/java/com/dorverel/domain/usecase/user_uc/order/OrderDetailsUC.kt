/*
 * Fetches the details of one order by id from the orders repository.
 */
package com.dorverel.domain.usecase.user_uc.order

import com.dorverel.domain.repo.user.IUserOrdersRepository
import javax.inject.Inject

class OrderDetailsUC @Inject constructor(private val userOrdersRepository : IUserOrdersRepository){

    suspend fun orderDetails(id:Int) = userOrdersRepository.orderDetails(id)
}
