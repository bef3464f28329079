/*
 * Saves changes to an existing place by handing the form model to the repository's update call;
 * the resulting UseCaseResult of PostPlaceModel passes through unchanged.
 */
package com.dorverel.domain.usecase.merchant_uc.place_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place.PostPlaceModel
import com.dorverel.domain.repo.merchant.IPlaceFormRepository

import javax.inject.Inject

class UpdatePlaceUC @Inject constructor(
    private val placeFormRepository: IPlaceFormRepository
) {
    suspend operator fun invoke(place: PostPlaceModel): UseCaseResult<PostPlaceModel> = placeFormRepository.updatePlace(place)
}
