/*
 * Calls showWelcomeGift on the home repository and returns its UseCaseResult of
 * WelcomeGiftResponse unchanged, with nothing between caller and repository.
 */
package com.dorverel.domain.usecase.user_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home.welcome_gift.WelcomeGiftResponse
import com.dorverel.domain.repo.user.IUserHomeRepository
import javax.inject.Inject

class ShowWelcomeBannerUC @Inject constructor(
    private val homeRepository: IUserHomeRepository
) {
    suspend operator fun invoke(): UseCaseResult<WelcomeGiftResponse> {
        return homeRepository.showWelcomeGift()
    }
}
