/*
 * Gets the discounted place items for the home screen from the home repository and hands its
 * UseCaseResult of PlaceHomeItem back unchanged.
 */
package com.dorverel.domain.usecase.user_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home.PlaceHomeItem
import com.dorverel.domain.repo.user.IUserHomeRepository
import javax.inject.Inject

class GetHomePlacesDiscountUC @Inject constructor(
    private val userHomeRepository: IUserHomeRepository
) {
    suspend operator fun invoke(): UseCaseResult<List<PlaceHomeItem>> =
        userHomeRepository.getHomePlacesDiscount()
}
