package com.dorverel.data.repo.user

import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.local.shared_preference.UserType
import com.dorverel.data.mappers.user_mappers.forget_password.toDomain
import com.dorverel.data.mappers.user_mappers.login.toDomain
import com.dorverel.data.mappers.user_mappers.sign_up.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.forget_password.ForgetPasswordPhoneResponse
import com.dorverel.domain.model.user.login.login.UserLoginRequest
import com.dorverel.domain.model.user.login.login.UserLoginResponse
import com.dorverel.domain.model.user.login.user_data.UserDataResponse
import com.dorverel.domain.model.user.sign_up.SignUpRequest
import com.dorverel.domain.model.user.sign_up.SignUpResponse
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IUserLoginRepository
import com.dorverel.util.toLogE
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserLoginRepository @Inject constructor(
    private val userService: UserService,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val locationTracker: ILocationTracker,
) : BaseUseCase(), IUserLoginRepository {

    /**
     * Sends the email, password, phone and device id together with the FCM token. Unlike social
     * login and sign-up, it stores nothing locally, so any saving of the returned token happens in
     * the caller.
     */
    override suspend fun userEmailLogin(
        phoneNumber: String, email: String, password: String, deviceId: String,
    ): UseCaseResult<UserLoginResponse> = executeUseCase {
        val fcmToken = FirebaseMessaging.getInstance().token.await()
        val loginRequestData = UserLoginRequest(
            email = email,
            password = password, device_token = fcmToken!!, uuid = deviceId,
            phone = phoneNumber
        )
        userService.loginByEmailNew(loginRequestData).toDomain()
    }

    override suspend fun userPhoneLogin(
        phoneNumber: String, email: String, password: String, deviceId: String,
    ): UseCaseResult<UserLoginResponse> = executeUseCase {
        val fcmToken = FirebaseMessaging.getInstance().token.await()
        val loginRequestData = UserLoginRequest(
            otp_id = email, password = password,
            device_token = fcmToken!!, uuid = deviceId,
            phone = phoneNumber
        )
        userService.loginByPhoneNew(loginRequestData).toDomain()
    }

    override suspend fun userSocialMediaLogin(
        userLoginRequest: UserLoginRequest,
    ): UseCaseResult<UserLoginResponse> {
        // The token and location are fetched inside executeUseCase, so a failure in either comes
        // back as an error result.
        return executeUseCase {
            val fcmToken = FirebaseMessaging.getInstance().token.await()
            val location = locationTracker.getLastLocationOrCurrent()
            // If no location is found, location is null, and toString then sends the text "null"
            // as both longitude and latitude.
            val userLoginRequestModified = userLoginRequest.copy(
                longitude = location?.longitude.toString(),
                latitude = location?.latitude.toString(),
                device_token = fcmToken
            )
            val data = userService.loginSocialMediaNew(userLoginRequestModified).toDomain()
            // The token is written to preferences and to DeskCacheConstants before the affiliate
            // call runs. A failure in that call therefore still leaves the user stored as logged
            // in.
            sharedPreferenceManager.saveUserToken(data.data)
            sharedPreferenceManager.saveUserType("user")
            DeskCacheConstants.USER_TYPE = UserType.user.toString()
            DeskCacheConstants.USER_TOKEN = data.data
            // The result of this call is discarded; the method returns the mapped login response.
            userService.isRegisteredThroughAffiliate("Android")
            data
        }
    }

    override suspend fun getUserData(): UseCaseResult<UserDataResponse> = executeUseCase {
        userService.getUserData().toDomain()
    }

    override suspend fun updateActiveAffiliateCode(): UseCaseResult<Unit> {
        val affiliateCode = sharedPreferenceManager.getAffiliateCode()
        // An empty stored code returns an Error at once, so no request is sent and nothing is
        // cleared.
        if (affiliateCode.isEmpty()) {
            return UseCaseResult.Error("Empty affiliate code")
        }
        return executeUseCase {
            userService.updateActiveAffiliateCode(affiliateCode)
            // The code is cleared only after the service call returns. If the call throws, the
            // stored code stays for a later try.
            sharedPreferenceManager.clearAffiliateCode()
        }
    }

    override suspend fun signUp(
        signUpRequest: SignUpRequest,
    ): UseCaseResult<SignUpResponse> {
        // This await is inside the try, so the catch below also handles a failure to fetch the
        // token.
        return try {
            val fcmToken = FirebaseMessaging.getInstance().token.await()
            val location = locationTracker.getLastLocationOrCurrent()
            val signUpData = signUpRequest.copy(
                longitude = location?.longitude.toString(),
                latitude = location?.latitude.toString(),
                device_token = fcmToken!!
            )
            val data = userService.signUpNew(signUpData).toDomain()
            // The token is written to preferences only when the response has one.
            // DeskCacheConstants.USER_TOKEN is assigned even when it is null.
            data.token?.let { sharedPreferenceManager.saveUserToken(it) }
            sharedPreferenceManager.saveUserType("user")
            DeskCacheConstants.USER_TYPE = UserType.user.toString()
            DeskCacheConstants.USER_TOKEN = data.token
            // As in social login, this runs after the token and type are stored, and its result is
            // ignored.
            userService.isRegisteredThroughAffiliate("Android")
            UseCaseResult.Success(data)
        } catch (exception: Exception) {
            "response signup result error: $exception".toLogE()
            // Any exception from the token fetch, the location lookup, the request or the local
            // saving is logged and turned into an error result here.
            errorResult(exception)
        }
    }

    override suspend fun uploadProfileImage(image: File): UseCaseResult<String> = executeUseCase {
        val body = MultipartBody.Part.createFormData(
            name = "image",
            filename = image.name,
            body = image.asRequestBody("image/*".toMediaTypeOrNull())
        )
        // A response without a message yields an empty string rather than an error.
        userService.uploadProfileImageNew(body).message ?: ""
    }

    override suspend fun requestEmailPasswordChange(email: String): UseCaseResult<Unit> =
        executeUseCase { userService.forgetPasswordEmail(email) }

    override suspend fun checkCodeEmail(code: String): UseCaseResult<Unit> =
        executeUseCase { userService.checkCodeEmail(code) }

    override suspend fun validateNewPasswordEmail(
        email: String, password: String, passwordConfirmation: String,
    ): UseCaseResult<Unit> = executeUseCase {
        userService.resetPasswordEmail(email, password, passwordConfirmation)
    }

    override suspend fun requestPhonePasswordChange(
        phone: String, lang: String,
    ): UseCaseResult<ForgetPasswordPhoneResponse> = executeUseCase {
        userService.forgetPasswordPhone(phone, lang).toDomain()
    }

    override suspend fun checkCodePhone(
        code: String, idSend: String, phone: String, lang: String, id: String,
    ): UseCaseResult<Unit> {
        idSend.toLogE("idSend")
        phone.toLogE("phone")
        lang.toLogE()
        id.toLogE()
        return executeUseCase {
            // The arguments go to the service in the order code, id, idSend, lang, phone, which is
            // not the order of this method's parameters.
            userService.checkCodePhone(
                code, id, idSend, lang, phone
            )
        }
    }

    override suspend fun validateNewPasswordPhone(
        idSend: String,
        phone: String,
        password: String,
        passwordConfirmation: String,
    ): UseCaseResult<Unit> = executeUseCase {
        // Passes idSend first and phone last, with the password and its confirmation between them.
        userService.resetPasswordPhone(
            idSend, password, passwordConfirmation, phone
        )
    }
}
