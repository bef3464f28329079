/*
 * Creates a place by passing the form model straight to the place-form repository and returning
 * its UseCaseResult, which carries a PostPlaceModel back.
 */
package com.dorverel.domain.usecase.merchant_uc.place_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place.PostPlaceModel
import com.dorverel.domain.repo.merchant.IPlaceFormRepository

import javax.inject.Inject

class CreatePlaceUC @Inject constructor(
    private val placeFormRepository: IPlaceFormRepository
) {
    suspend operator fun invoke(place: PostPlaceModel): UseCaseResult<PostPlaceModel> = placeFormRepository.createPlace(place)
}
