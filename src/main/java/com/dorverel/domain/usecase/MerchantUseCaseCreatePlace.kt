/*
 * Forwards a place body to merchantService.createPlace; any exception reaches the caller
 * unwrapped.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.PostPlaceDto

private suspend fun MerchantUseCase.createPlace(body:PostPlaceDto): PostPlaceDto = merchantService.createPlace(body)
