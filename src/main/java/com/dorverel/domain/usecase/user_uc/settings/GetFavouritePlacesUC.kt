/*
 * Loads the favourite places list from the settings repository; invoking the instance suspends
 * until the repository returns its UseCaseResult, which is passed back unchanged.
 */
package com.dorverel.domain.usecase.user_uc.settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.settings.favourites.FavouritePlacesResponse
import com.dorverel.domain.repo.user.IUserSettingsRepository

import javax.inject.Inject

class GetFavouritePlacesUC @Inject constructor(
    private val userSettingsRepository: IUserSettingsRepository,
) {
    suspend operator fun invoke(): UseCaseResult<FavouritePlacesResponse> =
        userSettingsRepository.getFavouritePlacesList()
}
