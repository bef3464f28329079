/*
 * Fetches the full chiefs listing from the banners repository. It takes no arguments and suspends,
 * so it must be called from a coroutine.
 */
package com.dorverel.domain.usecase.user_uc.banners_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.chief.AllChiefsResponse
import com.dorverel.domain.repo.user.IUserBannersRepository

import javax.inject.Inject

class AllChiefsUC @Inject constructor(
    private val userBannersRepository: IUserBannersRepository
) {
    suspend operator fun invoke(): UseCaseResult<AllChiefsResponse> =
        userBannersRepository.allChiefs()
}
