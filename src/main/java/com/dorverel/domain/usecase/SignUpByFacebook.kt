package com.dorverel.domain.usecase

import android.os.Bundle
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.UserRequest
import com.dorverel.data.dtos.user.auth.LoginResponse
import com.dorverel.data.location.LastLocation
import com.dorverel.util.toLogW
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Signs in with a Facebook login: reads the profile from the Graph API, then sends it with the FCM
 * token and last location to the social login endpoint. Only failures of that login call become an
 * error result.
 */
suspend fun UserUseCase.signUpByFacebook(
    result: LoginResult,
    deviceId: String,
    providerName: String
): UseCaseResult<LoginResponse> = withContext(Dispatchers.IO) {
    var id: String? = ""
    var email: String? = ""
    var name: String? = ""

    val request =
        GraphRequest.newMeRequest(result.accessToken) { `object`: JSONObject?, response: GraphResponse? ->
            id = `object`?.getString("id")
            // The email field can be absent from the response, so it falls back to an empty string
            // instead of making getString throw.
            email = if (`object` != null && `object`.has("email")) {
                `object`.getString("email")
            } else {
                ""
            }
            name = `object`?.getString("name")
        }
    val parameters = Bundle()
    parameters.putString("fields", "email,name")
    request.parameters = parameters
    // Blocks so the callback has filled id, email and name before they are read below
    request.executeAndWait()
    val fcmToken = FirebaseMessaging.getInstance().token.await()

    val x = UserRequest()
    // Name is split on spaces: "Ana Maria Lopez" gives "Ana" and "Maria", and the rest is dropped;
    // a one-word name gives a null last name.
    val service = UserRequest(
        name?.split(" ")?.get(0),
        name?.split(" ")?.getOrNull(1),
        email,
        id.toString(),
        id.toString(),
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
        id.toString(),
        id.toString(),
        "0"
    )

    try {
        val data = userService.loginSocialMedia(service)
        data.isOtpVerified.toLogW()
        // Only a value of 1 counts as verified.
        sharedPreferenceManager.setIsUserPhoneVerifyStatus(data.isOtpVerified == 1)
        UseCaseResult.Success(data)
    } catch (e: Exception) {
        errorResult(e)
    }
}
