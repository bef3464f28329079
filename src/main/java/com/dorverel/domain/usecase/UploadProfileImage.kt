/*
 * Uploads a profile image file as multipart form data on the IO dispatcher, returning the reply as
 * a UseCaseResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.ImageUploadDto
import com.dorverel.util.toLogE
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun UserUseCase.uploadProfileImage(image: File): UseCaseResult<ImageUploadDto> =
    withContext(Dispatchers.IO) {
        try {

            val requestFile: RequestBody = image.asRequestBody("image/*".toMediaTypeOrNull())
            // The part is sent under the form field image, with the file's own name as its
            // filename.
            val part = MultipartBody.Part.createFormData("image", image.name, requestFile)

            val data = userService.uploadProfileImage(part)
            UseCaseResult.Success(data)
        } catch (e: Exception) {
            // The exception text is logged before it is turned into an error result.
            e.toString().toLogE()
            errorResult(e)
        }
    }
