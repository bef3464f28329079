/*
 * Loads a place's data for the form by its numeric id, returning the repository's UseCaseResult of
 * PlaceModel as-is, with no mapping here.
 */
package com.dorverel.domain.usecase.merchant_uc.place_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place.PlaceModel
import com.dorverel.domain.repo.merchant.IPlaceFormRepository

import javax.inject.Inject

class GetPlaceDataUC @Inject constructor(
    private val placeFormRepository: IPlaceFormRepository
) {
    suspend operator fun invoke(placeId: Long): UseCaseResult<PlaceModel> = placeFormRepository.getPlaceData(placeId)
}
