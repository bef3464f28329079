/*
 * Contract for two paged cashback place lists, all places and nearest, each with keyword search,
 * plus adding and removing favourites through UseCaseResult. The list calls return their responses
 * directly.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home_see_more.all_cashback.AllCashbackResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashbackResponse

interface IUserCashbackRepository {

    suspend fun getAllCashbackPlaces(page: Int): AllCashbackResponse
    suspend fun searchAllCashbackPlaces(page: Int, keyword: String): AllCashbackResponse

    suspend fun getNearestCashbackPlaces(page: Int): NearestCashbackResponse
    /**
     * Nearest search returns SearchCashbackResponse rather than NearestCashbackResponse, unlike
     * the all-places search, which reuses AllCashbackResponse.
     */
    suspend fun searchNearestCashbackPlaces(page: Int, keyword: String): SearchCashbackResponse

    suspend fun addFavorite(placeId: Int): UseCaseResult<FavouriteResponse>
    suspend fun removeFavorite(placeId: Int): UseCaseResult<FavouriteResponse>

}
