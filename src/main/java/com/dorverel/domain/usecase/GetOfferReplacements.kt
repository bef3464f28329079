/*
 * Fetches offer replacements for the given placeId, passing the id straight to merchantService,
 * and maps any thrown Exception to an error result rather than rethrowing.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.merchant.offer_replacements.OfferReplacementsDto

suspend fun MerchantUseCase.getOfferReplacements(placeId: String): UseCaseResult<OfferReplacementsDto> {
    return try {
        val res = merchantService.getOfferReplacements(placeId)
        UseCaseResult.Success(res)
    } catch (e: Exception) {
        errorResult(e)
    }
}
