/*
 * Removes one place, identified by its id, from favourites via the settings repository; success
 * carries no payload, only a UseCaseResult of Unit.
 */
package com.dorverel.domain.usecase.user_uc.settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserSettingsRepository

import javax.inject.Inject

class RemoveFromFavouritesUC @Inject constructor(
    private val userSettingsRepository: IUserSettingsRepository,
) {
    suspend operator fun invoke(placeId: Int): UseCaseResult<Unit> =
        userSettingsRepository.removeFromFavourites(placeId)
}
