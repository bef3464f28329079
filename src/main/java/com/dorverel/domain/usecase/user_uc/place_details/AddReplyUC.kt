/*
 * Domain use case that posts a reply under an existing comment on a place through the
 * place-details repository.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.comments.AddReplyResponse
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class AddReplyUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * The arguments reach replyOnComment in the same order they arrive, and the AddReplyResponse
     * comes back wrapped in the repository's UseCaseResult.
     */
    suspend operator fun invoke(
        parentId: Int,
        comment: String,
        placeId: Int
    ): UseCaseResult<AddReplyResponse> =
        placeDetailsRepository.replyOnComment(parentId, comment, placeId)
}
