/*
 * Fetches offers for the place id stored in sharedPreferenceManager and returns them as a
 * UseCaseResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.merchant.place_offers.PlaceOffersDto

suspend fun MerchantUseCase.getPlaceOffers(): UseCaseResult<PlaceOffersDto> {
    return try {
        // The id is read inside the try, so a failure here also yields an error result.
        val placeId = sharedPreferenceManager.getPlaceId().toString()
        val res = merchantService.getPlaceOffers(placeId)
        UseCaseResult.Success(res)
    } catch (e: Exception) {
        errorResult(e)
    }
}
