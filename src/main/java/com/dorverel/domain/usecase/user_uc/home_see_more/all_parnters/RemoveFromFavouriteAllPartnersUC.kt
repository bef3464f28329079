/*
 * Takes a place out of favourites from the all-partners list, the counterpart of
 * AddToFavouriteAllPartnersUC.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.repo.user.IPartnersRepository
import javax.inject.Inject

class RemoveFromFavouriteAllPartnersUC @Inject constructor(
    private val partnersRepository: IPartnersRepository
) {
    /**
     * Calls removeFromFavourite, which is singular where the repository's add method is
     * addToFavourites, and returns its result untouched.
     */
    suspend operator fun invoke(
        placeId: Int
    ): UseCaseResult<FavouriteResponse> {
        return partnersRepository.removeFromFavourite(placeId)
    }
}
