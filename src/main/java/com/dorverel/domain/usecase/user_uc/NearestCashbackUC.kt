/*
 * Serves the nearest-cashback listing: paged display, paged keyword search, and adding or removing
 * a place from favourites, all forwarded unchanged to the user repository.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto
import com.dorverel.data.dtos.user.search_nearest_cashback.SearchNearestCashbackResponse
import com.dorverel.data.dtos.user.see_more_nearest_cashback.NearestCashbackResponse
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class NearestCashbackUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    /**
     * Both paged calls return their response objects directly instead of a UseCaseResult, so
     * failures are not caught here, while the favourite calls report through UseCaseResult.
     */
    suspend fun displayCashback(page: Int): NearestCashbackResponse {
        return userRepo.nearestCashback(page)
    }

    suspend fun search(page: Int, keyword: String): SearchNearestCashbackResponse {
        return userRepo.searchNearestCashback(page, keyword)
    }

    suspend fun addFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> {
        return userRepo.addFavoriteOnCashback(placeId)
    }

    suspend fun removeFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> {
        return userRepo.removeFavoriteOnCashback(placeId)
    }
}
