/*
 * Sends an edited merchant form to the service and returns the updated MerchantUser as Success, or
 * errorResult's value when any Exception is thrown.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.MerchantFormDto
import com.dorverel.data.dtos.MerchantUser

internal suspend fun MerchantUseCase.updateMerchantData(
    form: MerchantFormDto
): UseCaseResult<MerchantUser> =
    try {
        UseCaseResult.Success(merchantService.updateMerchantData(form))
    } catch (e: Exception) {
        errorResult(e)
    }
