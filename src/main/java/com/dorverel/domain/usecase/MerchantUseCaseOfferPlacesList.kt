/*
 * Returns the service's place id-and-title list unchanged, and exceptions reach the caller.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.PlaceIdTitleDto

internal suspend fun MerchantUseCase.offerPlacesList(
): List<PlaceIdTitleDto> = merchantService.getMyPlacesIdAndTitle()
