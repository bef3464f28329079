/*
 * Loads the city information together with its banners from the home repository in one call and
 * returns the repository's UseCaseResult without transforming it.
 */
package com.dorverel.domain.usecase.user_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.domain.repo.user.IUserHomeRepository
import javax.inject.Inject

class GetCityInfoWithBannersUC @Inject constructor(
    private val userHomeRepository: IUserHomeRepository
) {
    suspend operator fun invoke(): UseCaseResult<CityWithBannersModel> =
        userHomeRepository.getCityInfoWithBanners()
}
