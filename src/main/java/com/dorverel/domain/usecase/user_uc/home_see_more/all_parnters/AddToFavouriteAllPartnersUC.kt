/*
 * Adds a place to favourites from the all-partners list through the injected partners repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.repo.user.IPartnersRepository
import javax.inject.Inject

class AddToFavouriteAllPartnersUC@Inject constructor(private val partnersRepository: IPartnersRepository) {

    /**
     * Returns the repository's UseCaseResult as it is, so handling success or failure is left to
     * the caller.
     */
    suspend operator fun invoke(
        placeId: Int
    ): UseCaseResult<FavouriteResponse> {
        return partnersRepository.addToFavourites(placeId)
    }
}
