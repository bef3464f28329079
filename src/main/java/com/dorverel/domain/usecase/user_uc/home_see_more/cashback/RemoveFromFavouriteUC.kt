/*
 * Removes a cashback place from favourites through the injected cashback repository, undoing
 * AddToFavouriteCashbackUC.
 */
package com.dorverel.domain.usecase.user_uc.home_see_more.cashback

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite.FavouriteResponse
import com.dorverel.domain.repo.user.IUserCashbackRepository
import javax.inject.Inject

class RemoveFromFavouriteUC @Inject constructor(
    private val userCashbackRepository: IUserCashbackRepository
) {
    /**
     * Forwards the call to removeFavorite and returns its UseCaseResult untouched; placeId is not
     * checked here.
     */
    suspend operator fun invoke(placeId: Int): UseCaseResult<FavouriteResponse> {
        return userCashbackRepository.removeFavorite(placeId)
    }
}
