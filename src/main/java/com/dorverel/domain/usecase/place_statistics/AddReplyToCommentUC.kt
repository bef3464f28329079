/*
 * Posts a reply under a parent comment through the place statistics repository.
 */
package com.dorverel.domain.usecase.place_statistics

import com.dorverel.domain.repo.merchant.IPlaceStatisticsRepository

import javax.inject.Inject

class AddReplyToCommentUC @Inject constructor(
    private val placeStatisticsRepository: IPlaceStatisticsRepository
) {
    /**
     * The parent comment id is an Int and placeId is a Long; both reach the repository without
     * conversion.
     */
    suspend operator fun invoke(commentParentId: Int, comment: String, placeId: Long) =
        placeStatisticsRepository.addReplyToComment(commentParentId, comment, placeId)
}
