/*
 * Requests account deletion through the settings repository; invoking the instance runs the
 * suspend call and hands back the repository's UseCaseResult with no extra handling.
 */
package com.dorverel.domain.usecase.user_uc.settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.settings.delete_profile.DeleteAccountResponse
import com.dorverel.domain.repo.user.IUserSettingsRepository

import javax.inject.Inject

class DeleteAccountUC @Inject constructor(
    private val userSettingsRepository: IUserSettingsRepository,
) {
    suspend operator fun invoke(): UseCaseResult<DeleteAccountResponse> =
        userSettingsRepository.deleteAccount()
}
