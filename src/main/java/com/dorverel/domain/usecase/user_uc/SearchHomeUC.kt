/*
 * Backs the home search: a paged query plus favourite add and remove for a result place, each
 * forwarded directly to the repository's home-search methods.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto
import com.dorverel.data.dtos.user.search.HomeSearchResponseDto
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class SearchHomeUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    /**
     * Takes the query before the page, and returns the response unwrapped, so a repository
     * exception propagates to the caller.
     */
    suspend fun search(query: String, page: Int): HomeSearchResponseDto {
        return userRepo.searchOnHome(query, page)
    }

    suspend fun addFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> {
        return userRepo.addFavoriteOnSearchHome(placeId)
    }

    suspend fun removeFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> {
        return userRepo.removeFavoriteOnSearchHome(placeId)
    }

}
