/*
 * Adds a place to favourites through addToFavorite and wraps the reply, or any thrown exception,
 * in a UseCaseResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto

import kotlinx.coroutines.CoroutineScope

class AddToFavoriteCoroutine(
	private val useCase: UserUseCase,
	private val placeId: Int
) {

	suspend operator fun invoke(scope: CoroutineScope): UseCaseResult<FavoriteResponseDto> {
		return try {
			// addToFavorite takes the id as text, so the Int is converted; for example, 42 becomes
			// "42".
			val response: FavoriteResponseDto = useCase.userService.addToFavorite(placeId.toString())
			UseCaseResult.Success(response)
		} catch (exception: Exception) {
			exception.errorResult()
		}
	}
}
