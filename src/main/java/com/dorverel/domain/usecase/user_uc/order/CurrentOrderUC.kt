/*
 * Fetches the user's current order from the orders repository with no extra logic.
 */
package com.dorverel.domain.usecase.user_uc.order

import com.dorverel.domain.repo.user.IUserOrdersRepository
import javax.inject.Inject

class CurrentOrderUC @Inject constructor(private val userOrdersRepository :IUserOrdersRepository){

    suspend fun currentOrder() = userOrdersRepository.currentOrder()

}
