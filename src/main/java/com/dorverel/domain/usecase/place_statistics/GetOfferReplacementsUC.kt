/*
 * Looks up the replacements for one offer, given its Long id, through the place statistics
 * repository and returns the result unchanged.
 */
package com.dorverel.domain.usecase.place_statistics

import com.dorverel.domain.repo.merchant.IPlaceStatisticsRepository

import javax.inject.Inject

class GetOfferReplacementsUC @Inject constructor(
    private val placeStatisticsRepository: IPlaceStatisticsRepository
) {
    suspend operator fun invoke(offerId: Long) =
        placeStatisticsRepository.getOfferReplacements(offerId)
}
