/*
 * Domain use case that forwards a comment id to the place-details repository's dislikeOnComment
 * and returns its UseCaseResult.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class DislikeCommentUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    suspend operator fun invoke(commentId: Int): UseCaseResult<Unit> =
        placeDetailsRepository.dislikeOnComment(commentId)
}
