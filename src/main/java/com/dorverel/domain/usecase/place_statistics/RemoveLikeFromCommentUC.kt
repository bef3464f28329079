/*
 * Removes a like from a comment through the place statistics repository, using only the comment
 * id, with no place id as in AddLikeToCommentUC.
 */
package com.dorverel.domain.usecase.place_statistics

import com.dorverel.domain.repo.merchant.IPlaceStatisticsRepository

import javax.inject.Inject

class RemoveLikeFromCommentUC @Inject constructor(
    private val placeStatisticsRepository: IPlaceStatisticsRepository
) {
    suspend operator fun invoke(commentId: Int) =
        placeStatisticsRepository.removeLikeFromComment(commentId)
}
