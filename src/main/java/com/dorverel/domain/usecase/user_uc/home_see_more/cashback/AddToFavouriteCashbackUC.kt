/*
 * Adds a cashback place to favourites through the injected cashback repository.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.cashback

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.repo.user.IUserCashbackRepository
import javax.inject.Inject

class AddToFavouriteCashbackUC @Inject constructor(
    private val userCashbackRepository: IUserCashbackRepository
) {
    /**
     * The result type matches the discounts and partners favourite use cases, and the repository's
     * addFavorite result is returned unchanged.
     */
    suspend operator fun invoke(placeId: Int): UseCaseResult<FavouriteResponse> {
        return userCashbackRepository.addFavorite(placeId)
    }
}
