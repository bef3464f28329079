/*
 * Declares loading the merchant with their places and paging through previous orders.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder

interface IMerchantHomeRepository {
    suspend fun getMerchantWithPlaces(): UseCaseResult<MerchantWithPlacesModel>
    /**
     * Returns a bare list page; placeId is nullable and is passed together with the integer
     * allPlaces flag and a date range.
     */
    suspend fun getPreviousOrders(
        page: Int,
        filter: String,
        allPlaces: Int,
        placeId: Int?,
        startDate: String,
        endDate: String
    ): List<PreviousOrder>
}
