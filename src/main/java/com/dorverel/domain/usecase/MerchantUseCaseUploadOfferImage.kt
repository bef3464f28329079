/*
 * Uploads one image file for an offer as a multipart part and returns the service's OfferImageDto,
 * without catching exceptions.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.OfferImageDto
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun MerchantUseCase.uploadOfferImage(
    offerId: Long,
    image: File
): OfferImageDto {
    val imageFile = MultipartBody.Part.createFormData(
        "image",
        image.name,
        image.asRequestBody("image/*".toMediaTypeOrNull())
    )
    return merchantService.uploadOfferImage(offerId, imageFile)
}
