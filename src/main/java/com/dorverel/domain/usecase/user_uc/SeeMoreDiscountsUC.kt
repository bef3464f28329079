/*
 * Supplies the see-more discounts listing with paged places, a favourite toggle and keyword
 * search, delegating each to the user repository unchanged.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto
import com.dorverel.data.dtos.user.search_places.SearchPlacesResponse
import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class SeeMoreDiscountsUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend fun discountsOnSeeMore(page: Int): PlacesResponse {
        return userRepo.discountsOnSeeMore(page)
    }

    /**
     * One method serves both adding and removing; the isAddFavorite flag is forwarded as is, and
     * the repository decides what each value does.
     */
    suspend fun favoriteDiscountOnSeeMore(isAddFavorite: Boolean,
                                          placeId: Int): UseCaseResult<FavoriteResponseDto> {
        return userRepo.favoriteDiscountOnSeeMore(isAddFavorite, placeId)
    }

    /**
     * Takes only a keyword with no page number, and wraps its result in UseCaseResult, unlike the
     * paged discountsOnSeeMore.
     */
    suspend fun searchDiscountOnSeeMore(keyword: String): UseCaseResult<SearchPlacesResponse> {
        return userRepo.searchDiscountOnSeeMore(keyword)
    }

}
