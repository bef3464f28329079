/*
 * Contract for paged listing and keyword search of partners, which share one response type, and
 * for adding a place to or removing it from favourites through UseCaseResult.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse

interface IPartnersRepository {
    suspend fun getAllPartners(page: Int): AllPartnersResponse
    suspend fun searchAllPartners(page: Int, keyword: String): AllPartnersResponse
    suspend fun addToFavourites(placeId: Int): UseCaseResult<FavouriteResponse>
    suspend fun removeFromFavourite(placeId: Int): UseCaseResult<FavouriteResponse>
}
