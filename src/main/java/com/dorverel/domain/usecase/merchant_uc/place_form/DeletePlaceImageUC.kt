/*
 * Removes one image from a place, passing both string ids unchanged to the place-form repository
 * and returning its UseCaseResult without further handling.
 */
package com.dorverel.domain.usecase.merchant_uc.place_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IPlaceFormRepository

import javax.inject.Inject

class DeletePlaceImageUC @Inject constructor(
    private val placeFormRepository: IPlaceFormRepository
){
    suspend operator fun invoke(placeId: String, imageId: String): UseCaseResult<Unit> = placeFormRepository.deletePlaceImage(placeId, imageId)
}
