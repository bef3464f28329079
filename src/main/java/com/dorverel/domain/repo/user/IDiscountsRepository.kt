/*
 * Contract for paged discount listing and keyword search, plus adding a place to or removing it
 * from favourites. The paged calls return their response directly, while the favourite calls wrap
 * a FavouriteResponse in UseCaseResult.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsResponse
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse

interface IDiscountsRepository {
    suspend fun addToFavouriteAllDiscounts(placeId: Int): UseCaseResult<FavouriteResponse>
    suspend fun removeFromFavouriteAllDiscounts(placeId: Int): UseCaseResult<FavouriteResponse>
    suspend fun getAllDiscounts(page: Int): AllDiscountsResponse
    /**
     * Search returns its own response type, not AllDiscountsResponse.
     */
    suspend fun searchDiscounts(page: Int, keyword: String): AllDiscountsSearchResponse
}
