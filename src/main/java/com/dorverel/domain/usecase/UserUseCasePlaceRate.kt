package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.place_rate.PlaceRateResponse

/**
 * Any exception from the service call becomes an error result instead of propagating.
 */
internal suspend fun UserUseCase.placeRateResult(placeId: Int): UseCaseResult<PlaceRateResponse> = try {
    val response = userService.placeRate(placeId)
    UseCaseResult.Success(response)
} catch(ex: Exception){
    ex.errorResult()
}
