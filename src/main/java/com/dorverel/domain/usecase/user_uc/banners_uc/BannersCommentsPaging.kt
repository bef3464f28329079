/*
 * Fetches one page of a banner's comments from the banners repository.
 */
package com.dorverel.domain.usecase.user_uc.banners_uc

import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.domain.repo.user.IUserBannersRepository

import javax.inject.Inject

class BannersCommentsPaging @Inject constructor(
    private val userBannersRepository: IUserBannersRepository
) {
    /**
     * Unlike the other banner use cases, this returns a nullable list, not a UseCaseResult. A null
     * is passed straight through, so callers must handle it.
     */
    suspend operator fun invoke(bannerId: Int, page: Int) : List<DataX>? =
        userBannersRepository.bannersCommentsPaging(bannerId,page)
}
