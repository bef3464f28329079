/*
 * Adds one place to the favourites through the favourites repository interface and returns its
 * UseCaseResult with no payload, so callers check success or failure.
 */
package com.dorverel.domain.usecase.user_uc.favourites

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserFavouriteRepository
import javax.inject.Inject

class AddPlaceToFavouritesUC @Inject constructor(
    private val userFavouriteRepository: IUserFavouriteRepository
) {
    suspend operator fun invoke(
        placeId: Int
    ): UseCaseResult<Unit> = userFavouriteRepository.addPlaceToFavourite(
        placeId = placeId
    )
}
