/*
 * Removes one place from the favourites through the same repository interface used for adding, and
 * returns the repository's Unit UseCaseResult without change.
 */
package com.dorverel.domain.usecase.user_uc.favourites

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserFavouriteRepository
import javax.inject.Inject

class RemovePlaceFromFavouritesUC @Inject constructor(
    private val userFavouriteRepository: IUserFavouriteRepository
) {
    suspend operator fun invoke(
        placeId: Int
    ): UseCaseResult<Unit> = userFavouriteRepository.removePlaceFromFavourite(
        placeId = placeId
    )
}
