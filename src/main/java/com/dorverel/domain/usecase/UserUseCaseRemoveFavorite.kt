package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto

/**
 * Sends the id as an Int, unlike removeFromFavoriteResult, which sends a string.
 */
internal suspend fun UserUseCase.removeFavoriteResult(placeId: Int): UseCaseResult<FavoriteResponseDto> = try{
    val response = userService.removeFavorite(placeId)
    UseCaseResult.Success(response)
}
catch(ex: Exception){
    ex.errorResult()
}
