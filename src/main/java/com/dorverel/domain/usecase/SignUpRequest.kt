/*
 * Builds a registration request from the register screen state, the Firebase messaging token and
 * the cached location, then sends it. On success it stores the token and user type in preferences
 * and in DeskCacheConstants, then checks affiliate registration. Errors from the sign-up call are
 * logged and turned into an error result, but a failing token fetch throws out of this function.
 */
package com.dorverel.domain.usecase

import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.UserRequest
import com.dorverel.data.dtos.user.auth.SignUpResponse
import com.dorverel.data.local.shared_preference.UserType
import com.dorverel.data.location.LastLocation
import com.dorverel.presentation.user_ui.presentation.register.RegisterScreenUiState
import com.dorverel.util.toLogE

import kotlinx.coroutines.tasks.await

internal suspend fun UserUseCase.signUpRequest(model: RegisterScreenUiState): UseCaseResult<SignUpResponse> {
    // True only for the English or Arabic female label; any other value, including empty, yields
    // Male.
    val myDateInStringFormat =
        "Female" == model.sexTypeState || "انثى" == model.sexTypeState
    val value = if (myDateInStringFormat) "Female" else "Male"
    val fcmToken = FirebaseMessaging.getInstance().token.await()
    // Phone is the country code joined to the number, or empty when the number is empty; country
    // is "1" only for code "966". A null cached coordinate becomes the text "null".
    val request =
        UserRequest(
            password = model.password.value,
            email = model.email.value,
            first_name = model.firstName.value.trim(),
            last_name = model.lastName.value.trim(),
            phone = if (model.phone.value.second.isEmpty()) "" else model.phone.value.first + model.phone.value.second,
            device_token = fcmToken,
            device_type = UserRequest().device_type,
            os_version = UserRequest().os_version,
            device_name = UserRequest().device_name,
            model_name = UserRequest().model_name,
            build_version_number = UserRequest().build_version_number,
            country = if (model.phone.value.first == "966") "1" else "2",
            uuid = model.deviceId,
            latitude = LastLocation.latitude.toString(),
            longitude = LastLocation.longitude.toString(),
            is_partner = "0",
            gender = value,
            birthday = model.birthDate.value,
        )
    return try {
        val signUpResponse = userService.signUp(request)
        // The token is saved to preferences only when the response has one.
        signUpResponse.token?.let {
            sharedPreferenceManager.saveUserToken(it)
        }
        sharedPreferenceManager.saveUserType("user")
        DeskCacheConstants.USER_TYPE = UserType.user.toString()
        signUpResponse.token.let { DeskCacheConstants.USER_TOKEN = it }
        isRegisteredThroughAffiliate()
        UseCaseResult.Success(signUpResponse)
    } catch (ex: Exception) {
        "response signup result error: $ex".toLogE()
        errorResult(ex)
    }
}
