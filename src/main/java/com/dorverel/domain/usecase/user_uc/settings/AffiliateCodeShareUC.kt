/*
 * Fetches affiliate share data through the settings repository; callers invoke the instance
 * directly and receive the repository's UseCaseResult with no mapping or error handling here.
 */
package com.dorverel.domain.usecase.user_uc.settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.settings.affiliate.AffiliateShareResponse
import com.dorverel.domain.repo.user.IUserSettingsRepository

import javax.inject.Inject

class AffiliateCodeShareUC @Inject constructor(
    private val userSettingsRepository: IUserSettingsRepository,
) {
    suspend operator fun invoke(): UseCaseResult<AffiliateShareResponse> =
        userSettingsRepository.getAffiliateCode()
}
