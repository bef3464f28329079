package com.dorverel.domain.usecase

import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.UserRequest
import com.dorverel.data.dtos.user.auth.LoginResponse
import com.dorverel.util.toLogW

import kotlinx.coroutines.tasks.await

internal suspend fun UserUseCase.loginRequest(
    phoneNumber: String,
    username: String,
    password: String,
    deviceId: String
): UseCaseResult<LoginResponse> {
    // await suspends until the token task completes; it sits outside the try, so a failed token
    // fetch propagates to the caller rather than becoming an error result.
    val token = FirebaseMessaging.getInstance().token.await()
    // Fields not named here keep their UserRequest defaults. device_token carries the messaging
    // token, while uuid carries the caller's deviceId.
    val request = UserRequest().run {
        UserRequest(
            username = username,
            password = password,
            device_token = token,
            device_type = device_type,
            uuid = deviceId,
            os_version = os_version,
            device_name = device_name,
            model_name = model_name,
            build_version_number = build_version_number,
            phone = phoneNumber
        )
    }
    return try {
        // An empty phone number means the user signs in by e-mail
        val result = if (phoneNumber.isEmpty()) userService.loginByEmail(request)
        else userService.loginByPhone(request)
        result.isOtpVerified.toLogW()
        // Only an isOtpVerified of exactly 1 stores true; any other value stores false.
        sharedPreferenceManager.setIsUserPhoneVerifyStatus(result.isOtpVerified == 1)
        UseCaseResult.Success(result)
    } catch (ex: Exception) {
        ex.errorResult()
    }
}
