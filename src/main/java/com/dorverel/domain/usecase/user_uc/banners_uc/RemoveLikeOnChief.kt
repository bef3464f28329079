/*
 * Withdraws a like given to a chief in a banner by handing both ids to the banners repository and
 * returning its result.
 */
package com.dorverel.domain.usecase.user_uc.banners_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserBannersRepository

import javax.inject.Inject

class RemoveLikeOnChief@Inject constructor(
    private val userBannersRepository: IUserBannersRepository
) {
    suspend operator fun invoke(bannerId: Int, chiefId: Int): UseCaseResult<Unit> =
        userBannersRepository.removeLikeOnChief(chiefId,bannerId)
}
