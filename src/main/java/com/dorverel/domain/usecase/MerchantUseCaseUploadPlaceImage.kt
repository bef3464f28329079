/*
 * Uploads an image for a place as two multipart parts, a plain "type" text field and the file
 * itself. It returns nothing, and exceptions propagate to the caller.
 */
package com.dorverel.domain.usecase

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun MerchantUseCase.uploadPlaceImage(
    type: String,
    image: File,
    placeId: String
) {
    // A text-only form field that carries the caller's type string.
    val imageType = MultipartBody.Part.createFormData(
        "type",
        type
    )
    val imageFile = MultipartBody.Part.createFormData(
        "image",
        image.name,
        image.asRequestBody("image/*".toMediaTypeOrNull())
    )
    merchantService.uploadPlaceImage(
        placeId,
        imageFile,
        imageType
    )
}
