/*
 * Retrieves user info from the settings repository, exposing the suspend call as an invoke
 * operator and returning the repository's UseCaseResult unchanged.
 */
package com.dorverel.domain.usecase.user_uc.settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.settings.profile.UserInfoResponse
import com.dorverel.domain.repo.user.IUserSettingsRepository

import javax.inject.Inject

class GetUserInfoUC @Inject constructor(
    private val userSettingsRepository: IUserSettingsRepository,
) {
    suspend operator fun invoke(): UseCaseResult<UserInfoResponse> =
        userSettingsRepository.getUserInfo()
}
