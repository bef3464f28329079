/*
 * Adds a like to a comment through the place statistics repository, identifying the place and the
 * comment by Int ids.
 */
package com.dorverel.domain.usecase.place_statistics

import com.dorverel.domain.repo.merchant.IPlaceStatisticsRepository

import javax.inject.Inject

class AddLikeToCommentUC @Inject constructor(
    private val placeStatisticsRepository: IPlaceStatisticsRepository
) {
    suspend operator fun invoke(placeId: Int, commentId: Int) =
        placeStatisticsRepository.addLikeToComment(placeId, commentId)
}
