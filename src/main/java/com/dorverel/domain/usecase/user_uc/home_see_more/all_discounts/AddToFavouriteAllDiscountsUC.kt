/*
 * Marks a place as a favourite in the all-discounts list by handing its id to the injected
 * discounts repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.repo.user.IDiscountsRepository
import javax.inject.Inject

class AddToFavouriteAllDiscountsUC @Inject constructor(
    private val discountsRepository: IDiscountsRepository
){

    /**
     * Returns the repository's wrapped result unchanged; placeId is not checked here.
     */
    suspend operator fun invoke(
        placeId: Int): UseCaseResult<FavouriteResponse>

    = discountsRepository.addToFavouriteAllDiscounts(placeId)
}
