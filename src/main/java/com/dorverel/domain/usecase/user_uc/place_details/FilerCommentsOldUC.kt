/*
 * Domain use case that loads one page of a place's comments through the repository's
 * filterCommentsByOld.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.domain.model.user.place_details.comments.CommentsResponse
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class FilerCommentsOldUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * Unlike most use cases here, the result is a bare CommentsResponse rather than a
     * UseCaseResult, so this class wraps no failures.
     */
    suspend operator fun invoke(page: Int, placeId: Int): CommentsResponse =
        placeDetailsRepository.filterCommentsByOld(page, placeId)
}
