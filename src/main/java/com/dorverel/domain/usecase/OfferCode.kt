/*
 * Sends the offer id and type to the service's useOffer call, wrapping the response as Success and
 * any exception as an error result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.offer.OfferCodeResponseDto

internal suspend fun UserUseCase.offerCode(
    offerId: Int,
    offerType: String
): UseCaseResult<OfferCodeResponseDto> {
    return try {
        UseCaseResult.Success(userService.useOffer(offerId, offerType))
    } catch (ex: Exception) {
        ex.errorResult()
    }
}
