package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto

internal suspend fun UserUseCase.removeFromFavoriteResult(placeId: Int): UseCaseResult<FavoriteResponseDto> = try{
    // This service call takes the place id as a string, so it is converted here.
    val response = userService.removeFromFavorite(placeId.toString())
    UseCaseResult.Success(response)
}
catch(ex: Exception){
    ex.errorResult()
}
