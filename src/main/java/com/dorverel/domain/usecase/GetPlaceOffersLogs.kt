/*
 * Returns one page of a place's offer logs, and service exceptions reach the caller unwrapped.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.LaravelPagination
import com.dorverel.data.dtos.OfferLogDto

suspend fun MerchantUseCase.getPlaceOffersLogs(placeId: Long, page: Int): LaravelPagination<OfferLogDto> {
    return merchantService.getPlaceOffersLogs(placeId, page)
}
