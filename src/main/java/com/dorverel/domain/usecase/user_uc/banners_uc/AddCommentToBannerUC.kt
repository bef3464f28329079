/*
 * Posts a comment on a banner through the banners repository. The call suspends, and the
 * repository's success or failure comes back as its result unchanged.
 */
package com.dorverel.domain.usecase.user_uc.banners_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserBannersRepository

import javax.inject.Inject

class AddCommentToBannerUC @Inject constructor(
    private val userBannersRepository: IUserBannersRepository
) {
    suspend operator fun invoke(comment: String, bannerId: Int): UseCaseResult<Unit> =
        userBannersRepository.addCommentToBanner(comment, bannerId)
}
