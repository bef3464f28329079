/*
 * Posts a reply on a banner by forwarding the banner id, comment text and parent id to the banners
 * repository, then returns its result unchanged.
 */
package com.dorverel.domain.usecase.user_uc.banners_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserBannersRepository

import javax.inject.Inject

class AddReplyToBannerUC @Inject constructor(
    private val userBannersRepository: IUserBannersRepository
) {
    suspend operator fun invoke(bannerId: Int, comment: String, parentId: Int): UseCaseResult<Unit> =
        userBannersRepository.addReplyToBanner(bannerId, comment, parentId)
}
