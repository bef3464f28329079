/*
 * Loads a place's data by id through merchantService.getPlaceData, with no error wrapping.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.Place

private suspend fun MerchantUseCase.editPlace(placeId:Long): Place = merchantService.getPlaceData(placeId)
