/*
 * Contract for adding a place to or removing it from favourites, each reporting the outcome
 * through UseCaseResult of Unit.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult

interface IUserFavouriteRepository {
    suspend fun addPlaceToFavourite(placeId: Int): UseCaseResult<Unit>
    suspend fun removePlaceFromFavourite(placeId: Int): UseCaseResult<Unit>
}
