/*
 * Uploads a merchant profile image file through the sign-up and edit repository; unlike the place
 * image upload, the result carries an ImageUploadModel rather than Unit.
 */
package com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.ImageUploadModel
import com.dorverel.domain.repo.merchant.IMerchantSignUpEditAccountRepository

import java.io.File

import javax.inject.Inject

class UploadProfileImageUC @Inject constructor(
    private val merchantRepo: IMerchantSignUpEditAccountRepository
) {
    suspend operator fun invoke(image: File ): UseCaseResult<ImageUploadModel> {
        return merchantRepo.uploadProfileImage(image)
    }
}
