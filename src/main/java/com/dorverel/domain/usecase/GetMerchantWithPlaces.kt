/*
 * Loads the session merchant's profile from merchantService and wraps it in UseCaseResult.Success.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.MerchantProfileDto
import com.dorverel.util.toLogE

suspend fun MerchantUseCase.getMerchantWithPlaces(): UseCaseResult<MerchantProfileDto> {
    return try {
        val res = merchantService.getSessionMerchant()
        UseCaseResult.Success(res)
    } catch (e: Exception) {
        // Unlike the sibling use cases, the failure text is logged before being turned into an
        // error result.
        e.toString().toLogE()
        errorResult(e)
    }
}
