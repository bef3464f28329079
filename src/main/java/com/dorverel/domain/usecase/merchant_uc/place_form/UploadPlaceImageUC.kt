/*
 * Uploads an image file for a place, forwarding the place id, the type string and the file to the
 * repository and returning its UseCaseResult untouched.
 */
package com.dorverel.domain.usecase.merchant_uc.place_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IPlaceFormRepository

import java.io.File

import javax.inject.Inject

class UploadPlaceImageUC @Inject constructor(
    private val placeFormRepository: IPlaceFormRepository
) {
    suspend operator fun invoke(placeId: String, type: String, image: File): UseCaseResult<Unit> =
        placeFormRepository.uploadPlaceImage(placeId, type, image)
}
