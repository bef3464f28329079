/*
 * Sends an edited account request to the settings repository and returns its UseCaseResult as is;
 * the request object is passed through and no validation happens at this step.
 */
package com.dorverel.domain.usecase.user_uc.settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.settings.edit_profile.EditAccountRequest
import com.dorverel.domain.model.user.settings.edit_profile.EditProfileResponse
import com.dorverel.domain.repo.user.IUserSettingsRepository

import javax.inject.Inject

class EditUserAccountUC @Inject constructor(
    private val userSettingsRepository: IUserSettingsRepository,
) {
    suspend operator fun invoke(account: EditAccountRequest): UseCaseResult<EditProfileResponse> =
        userSettingsRepository.editAccount(account)
}
