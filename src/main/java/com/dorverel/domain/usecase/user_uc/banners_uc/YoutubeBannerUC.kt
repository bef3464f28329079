/*
 * Fetches the video banner details for one banner id from the banners repository and returns the
 * wrapped response unchanged. It suspends, so call it from a coroutine.
 */
package com.dorverel.domain.usecase.user_uc.banners_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.banners.YoutubeBannersResponse
import com.dorverel.domain.repo.user.IUserBannersRepository

import javax.inject.Inject

class YoutubeBannerUC @Inject constructor(
    private val userBannersRepository: IUserBannersRepository
) {
    suspend operator fun invoke(bannerId: Int): UseCaseResult<YoutubeBannersResponse> =
        userBannersRepository.youtubeBanner(bannerId)
}
