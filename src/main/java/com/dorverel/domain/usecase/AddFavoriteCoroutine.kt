/*
 * Adds a place to the user's favourites through addFavorite. The reply, or any exception the call
 * throws, is wrapped in a UseCaseResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto

import kotlinx.coroutines.CoroutineScope

class AddFavoriteCoroutine(
	private val useCase: UserUseCase, private val placeId: Int
) {
	suspend operator fun invoke(scope: CoroutineScope): UseCaseResult<FavoriteResponseDto> {
		return try {
			val response: FavoriteResponseDto = useCase.userService.addFavorite(placeId)
			UseCaseResult.Success(response)
		} catch (exception: Exception) {
			// Any Exception from the service call ends here, so callers always receive a result
			// rather than a throw.
			exception.errorResult()
		}
	}
}
