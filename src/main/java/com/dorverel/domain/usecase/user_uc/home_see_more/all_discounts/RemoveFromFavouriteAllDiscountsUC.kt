/*
 * Removes a place from favourites in the all-discounts list, the counterpart of
 * AddToFavouriteAllDiscountsUC.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.repo.user.IDiscountsRepository
import javax.inject.Inject

class RemoveFromFavouriteAllDiscountsUC @Inject constructor(
    private val discountsRepository: IDiscountsRepository
){
    /**
     * Uses the same UseCaseResult wrapper as the add call, so callers can handle both outcomes
     * alike; placeId is passed on unchecked.
     */
    suspend operator fun invoke(
        placeId: Int): UseCaseResult<FavouriteResponse>

   = discountsRepository.removeFromFavouriteAllDiscounts(placeId)
}
