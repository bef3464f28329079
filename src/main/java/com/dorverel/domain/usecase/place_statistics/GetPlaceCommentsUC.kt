/*
 * Loads a place's comments through the repository's filtered comments query.
 */
package com.dorverel.domain.usecase.place_statistics

import com.dorverel.domain.repo.merchant.IPlaceStatisticsRepository

import javax.inject.Inject

class GetPlaceCommentsUC @Inject constructor(
    private val placeStatisticsRepository: IPlaceStatisticsRepository
) {
    /**
     * byNew only selects the filter passed on; the repository decides what each value does to the
     * comments.
     */
    suspend operator fun invoke(byNew: Boolean, placeId: Long) =
        placeStatisticsRepository.getPlaceCommentsFilter(byNew, placeId)
}
