package com.dorverel.domain.usecase

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.UserRequest
import com.dorverel.data.dtos.user.auth.LoginResponse
import com.dorverel.data.location.LastLocation
import com.dorverel.util.toLogW
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Builds the same social login request as the Facebook sign-in, but from the Google account, and
 * also stores the session on success.
 */
suspend fun UserUseCase.signUpByGoogle(
    account: GoogleSignInAccount,
    deviceId: String,
    providerName: String
): UseCaseResult<LoginResponse> = withContext(Dispatchers.IO) {

    val fcmToken = FirebaseMessaging.getInstance().token.await()
    val x = UserRequest()
    // The first name is the first word of displayName, while the last name comes from familyName,
    // not from the split.
    val service = UserRequest(
        account.displayName?.split(" ")?.get(0),
        account.familyName,
        account.email,
        account.id.toString(),
        account.id.toString(),
        "1",
        LastLocation.latitude.toString(),
        LastLocation.longitude.toString(),
        fcmToken,
        x.device_type,
        deviceId,
        x.os_version,
        x.device_name,
        x.model_name,
        x.build_version_number,
        providerName,
        account.id.toString(),
        account.id.toString(),
        "0"

    )
    try {
        val data = userService.loginSocialMedia(service)
        data.isOtpVerified.toLogW()
        sharedPreferenceManager.setIsUserPhoneVerifyStatus(data.isOtpVerified == 1)
        // Token and user type are saved only when the response carries data; otherwise only the
        // verification flag is stored.
        data.data?.let {
            sharedPreferenceManager.saveUserToken(it)
            sharedPreferenceManager.saveUserType(DeskCacheConstants.UserType.user.name)
        }
        UseCaseResult.Success(data)
    } catch (e: Exception) {
        errorResult(e)
    }
}
