/*
 * Updates a place by the body's own id, sending 0L when that id is null; exceptions propagate.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.PostPlaceDto

internal suspend fun MerchantUseCase.updatePlace(
    body: PostPlaceDto
): PostPlaceDto = merchantService.updatePlace(body.id ?: 0L, body)
