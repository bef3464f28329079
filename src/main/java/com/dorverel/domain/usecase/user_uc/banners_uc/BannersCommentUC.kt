/*
 * Loads the comments for one banner in a single request and returns the repository's wrapped
 * response. BannersCommentsPaging is the paged variant and returns bare lists instead.
 */
package com.dorverel.domain.usecase.user_uc.banners_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.banners.comments.BannersCommentsResponse
import com.dorverel.domain.repo.user.IUserBannersRepository

import javax.inject.Inject

class BannersCommentUC @Inject constructor(
    private val userBannersRepository: IUserBannersRepository
) {
    suspend operator fun invoke(bannerId: Int): UseCaseResult<BannersCommentsResponse> =
        userBannersRepository.bannersComments(bannerId)
}
