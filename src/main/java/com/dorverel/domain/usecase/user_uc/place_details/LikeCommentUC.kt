/*
 * Domain use case that records a like on a comment through the place-details repository.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class LikeCommentUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * Unlike DislikeCommentUC, which takes only a comment id, this call sends both the place id
     * and the comment id.
     */
    suspend operator fun invoke(placeId: Int, commentId: Int): UseCaseResult<Unit> =
        placeDetailsRepository.likeOnComment(placeId, commentId)
}
