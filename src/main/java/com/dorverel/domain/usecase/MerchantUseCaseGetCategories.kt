/*
 * Fetches the place categories from merchantService; exceptions are not caught here.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.PlaceCategory

private suspend fun MerchantUseCase.getCategories(): List<PlaceCategory> = merchantService.getCategories()
