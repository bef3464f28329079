/*
 * Domain use case that loads one page of a place's comments through the repository's
 * filterCommentsByNew.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.domain.model.user.place_details.comments.CommentsResponse
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class FilterCommentsNewUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * The result is a bare CommentsResponse rather than a UseCaseResult, matching
     * FilerCommentsOldUC, so this class wraps no failures.
     */
    suspend operator fun invoke(page: Int, placeId: Int): CommentsResponse =
        placeDetailsRepository.filterCommentsByNew(page, placeId)
}
