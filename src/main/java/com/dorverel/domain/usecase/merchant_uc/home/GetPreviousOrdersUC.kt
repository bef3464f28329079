/*
 * Fetches one page of a merchant's previous orders from the home repository.
 */
package com.dorverel.domain.usecase.merchant_uc.home

import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder
import com.dorverel.domain.repo.merchant.IMerchantHomeRepository
import javax.inject.Inject

class GetPreviousOrdersUC @Inject constructor(
    private val merchantRepo: IMerchantHomeRepository
) {
    /**
     * Returns a plain list rather than a UseCaseResult; arguments go by position, so their order
     * must match getPreviousOrders, and a null placeId is forwarded as is.
     */
    suspend operator fun invoke(
        page: Int,
        filter: String,
        allPlaces: Int,
        placeId: Int?,
        startDate: String,
        endDate: String
    ): List<PreviousOrder> =
        merchantRepo.getPreviousOrders(page,filter,allPlaces,placeId,startDate,endDate)
}
