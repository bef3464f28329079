/*
 * Fetches the offers of one place, given its Long id, from the place statistics repository in one
 * suspending call.
 */
package com.dorverel.domain.usecase.place_statistics

import com.dorverel.domain.repo.merchant.IPlaceStatisticsRepository

import javax.inject.Inject

class GetPlaceOffersUC @Inject constructor(
    private val placeStatisticsRepository: IPlaceStatisticsRepository
) {
    suspend operator fun invoke(placeId: Long) =
        placeStatisticsRepository.getPlaceOffers(placeId)
}
