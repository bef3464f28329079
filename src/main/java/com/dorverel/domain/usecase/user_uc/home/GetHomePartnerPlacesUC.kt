/*
 * Fetches the partner places for the home screen through the home repository interface and returns
 * its list result without filtering or mapping.
 */
package com.dorverel.domain.usecase.user_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home.PartnerPlaces
import com.dorverel.domain.repo.user.IUserHomeRepository
import javax.inject.Inject

class GetHomePartnerPlacesUC @Inject constructor(
    private val userHomeRepository: IUserHomeRepository
) {
    suspend operator fun invoke(): UseCaseResult<List<PartnerPlaces>> =
        userHomeRepository.getHomePartnerPlaces()
}
