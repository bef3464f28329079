/*
 * Uploads a profile image as a multipart "image" part and returns the service's ImageUploadDto as
 * Success, or errorResult's value on failure.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.ImageUploadDto
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun MerchantUseCase.uploadProfileImage(
    image: File
): UseCaseResult<ImageUploadDto> =
    try {
        // The part is built inside the try, so an exception raised while building it becomes an
        // error result just like an upload failure.
        val imageFile = MultipartBody.Part.createFormData(
            "image",
            image.name,
            image.asRequestBody("image/*".toMediaTypeOrNull())
        )
        UseCaseResult.Success(merchantService.uploadProfileImage(imageFile))
    } catch (e: Exception) {
        errorResult(e)
    }
