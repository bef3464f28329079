/*
 * Merchant account repository: it lists categories, loads and updates the merchant's profile,
 * signs a merchant up and uploads a profile image. Each method runs its service call inside
 * executeUseCase, inherited from BaseUseCase, which yields the UseCaseResult. Service responses
 * are turned into domain models by the mapper extensions. Sign-up also stores the returned token
 * and the partner user type, both in shared preferences and in the static fields of
 * DeskCacheConstants.
 */
package com.dorverel.data.repo.merchant

import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.MerchantFormDto
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.local.shared_preference.UserType
import com.dorverel.data.mappers.merchant_mappers.toCategoryModel
import com.dorverel.data.mappers.merchant_mappers.toImageUploadModel
import com.dorverel.data.mappers.merchant_mappers.toMerchantUserModel
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.merchant.ImageUploadModel
import com.dorverel.domain.model.merchant.MerchantUserModel
import com.dorverel.domain.model.place.CategoryModel
import com.dorverel.domain.repo.merchant.IMerchantSignUpEditAccountRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MerchantSignUpEditAccountRepository @Inject constructor(
    private val merchantService: MerchantService,
    private val sharedPreferenceManager: SharedPreferenceManager,
) : BaseUseCase(),
    IMerchantSignUpEditAccountRepository {

    override suspend fun getCategories(): UseCaseResult<List<CategoryModel>> =
        executeUseCase {
            merchantService.getCategories().map { it.toCategoryModel() }
        }

    override suspend fun getMerchantData(): UseCaseResult<MerchantUserModel> =
        executeUseCase {
            merchantService.getMerchantData().toMerchantUserModel()
        }

    override suspend fun updateMerchantData(body: MerchantFormDto): UseCaseResult<Unit> =
        executeUseCase {
            merchantService.updateMerchantData(body)
        }

    override suspend fun signup(body: MerchantFormDto): UseCaseResult<Unit> =
        executeUseCase {
            // Attach the device's FCM token to the sign-up form
            val token = FirebaseMessaging.getInstance().token.await()
            // copy keeps every other form field and replaces only device_token, so the caller's
            // form object is left unchanged.
            val signupBody = body.copy(device_token = token)
            merchantService.signup(signupBody).let { response ->
                sharedPreferenceManager.saveUserToken(response.token)
                sharedPreferenceManager.saveUserType("partner")
                DeskCacheConstants.USER_TYPE = UserType.partner.toString()
                DeskCacheConstants.USER_TOKEN = response.token
            }
        }

    override suspend fun uploadProfileImage(image: File): UseCaseResult<ImageUploadModel> =
        executeUseCase {
            val requestFile = image.asRequestBody("image/*".toMediaTypeOrNull())
            // The multipart field is named "image" and carries the file's own name as its
            // filename.
            val body = MultipartBody.Part.createFormData("image", image.name, requestFile)
            merchantService.uploadProfileImage(body).toImageUploadModel()
        }
}
