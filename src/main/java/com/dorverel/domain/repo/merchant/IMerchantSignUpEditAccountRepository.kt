/*
 * Declares merchant account setup and editing: sign-up and update share one form model, along with
 * categories, profile image upload and loading current data.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.MerchantFormDto
import com.dorverel.domain.model.merchant.ImageUploadModel
import com.dorverel.domain.model.merchant.MerchantUserModel
import com.dorverel.domain.model.place.CategoryModel
import java.io.File

interface IMerchantSignUpEditAccountRepository {
    suspend fun signup(body: MerchantFormDto): UseCaseResult<Unit>
    suspend fun getCategories(): UseCaseResult<List<CategoryModel>>
    /**
     * Returns an ImageUploadModel describing the upload, unlike the other calls that return Unit.
     */
    suspend fun uploadProfileImage(image: File): UseCaseResult<ImageUploadModel>
    suspend fun getMerchantData(): UseCaseResult<MerchantUserModel>
    suspend fun updateMerchantData(body: MerchantFormDto): UseCaseResult<Unit>
}
