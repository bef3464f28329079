/*
 * Records a like for a chief within a banner by passing both ids to the banners repository and
 * returning its result.
 */
package com.dorverel.domain.usecase.user_uc.banners_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserBannersRepository

import javax.inject.Inject

class AddLikeOnChiefUC @Inject constructor(
    private val userBannersRepository: IUserBannersRepository
) {
    suspend operator fun invoke(bannerId: Int, chiefId: Int): UseCaseResult<Unit> =
        userBannersRepository.addLikeOnChief(bannerId, chiefId)
}
