/*
 * Submits a merchant signup form to the service. The response is returned as Success, and any
 * Exception becomes errorResult's value instead of propagating.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.MerchantFormDto
import com.dorverel.data.dtos.MerchantSignupResponseDto

internal suspend fun MerchantUseCase.signup(
    form: MerchantFormDto
): UseCaseResult<MerchantSignupResponseDto> =
    try {
        UseCaseResult.Success(merchantService.signup(form))
    } catch (e: Exception) {
        errorResult(e)
    }
