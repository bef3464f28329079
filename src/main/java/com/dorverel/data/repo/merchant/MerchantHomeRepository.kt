/*
 * Loads merchant home-screen data from MerchantService. The session merchant and its places come
 * back wrapped by executeUseCase. A page of previous orders, filtered and limited to a date range,
 * comes back as a plain domain list.
 */
package com.dorverel.data.repo.merchant

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.merchant_mappers.toDomain
import com.dorverel.data.mappers.merchant_mappers.toMerchantWithPlacesModel
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder
import com.dorverel.domain.repo.merchant.IMerchantHomeRepository
import javax.inject.Inject

class MerchantHomeRepository @Inject constructor(private val merchantService: MerchantService): BaseUseCase(),IMerchantHomeRepository {
    override suspend fun getMerchantWithPlaces(): UseCaseResult<MerchantWithPlacesModel> = executeUseCase {
        merchantService.getSessionMerchant().toMerchantWithPlacesModel()
    }

    /**
     * Unlike getMerchantWithPlaces, this is not wrapped in executeUseCase, so service errors reach
     * the caller as exceptions. Arguments go in by position, with placeId ahead of allPlaces,
     * unlike this method's own parameter order. Changing either signature therefore needs the call
     * order checked.
     */
    override suspend fun getPreviousOrders(
        page: Int,
        filter: String,
        allPlaces: Int,
        placeId: Int?,
        startDate: String,
        endDate: String
    ): List<PreviousOrder> =
        merchantService.getPreviousOrders(
            page,
            filter,
            placeId,
            allPlaces,
            startDate,
            endDate
        ).toDomain()
}
