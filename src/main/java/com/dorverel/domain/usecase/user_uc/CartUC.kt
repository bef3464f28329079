/*
 * Forwards a cart order request for one place and merchant to the user repository and returns its
 * UseCaseResult unchanged, keeping no state.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.cart.CartOrderResponse
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class CartUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend fun cartOrder(placeId: Int, merchantId: Int): UseCaseResult<CartOrderResponse> {
        return userRepo.cartOrder(placeId, merchantId)
    }
}
