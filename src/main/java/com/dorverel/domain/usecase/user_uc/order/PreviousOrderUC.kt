/*
 * Loads one page of the user's previous orders from the orders repository.
 */
package com.dorverel.domain.usecase.user_uc.order

import com.dorverel.domain.repo.user.IUserOrdersRepository
import javax.inject.Inject

class PreviousOrderUC @Inject constructor(private val userOrdersRepository :IUserOrdersRepository){

    suspend fun previousOrder(page: Int) = userOrdersRepository.previousOrder(page)

}
