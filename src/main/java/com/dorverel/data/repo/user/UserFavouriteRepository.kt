/*
 * Wraps the add-favourite and remove-favourite endpoints in executeUseCase so that callers receive
 * a UseCaseResult. It makes the same service calls as the favourite methods of
 * UserCategoriesRepository.
 */
package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.repo.user.IUserFavouriteRepository
import javax.inject.Inject

class UserFavouriteRepository @Inject constructor(
    private val userService: UserService
) : BaseUseCase(), IUserFavouriteRepository {
    override suspend fun addPlaceToFavourite(placeId: Int): UseCaseResult<Unit> {
        return executeUseCase {
            userService.addFavorite(placeId)
        }
    }

    override suspend fun removePlaceFromFavourite(placeId: Int): UseCaseResult<Unit> {
        return executeUseCase {
            userService.removeFavorite(placeId)
        }
    }
}
