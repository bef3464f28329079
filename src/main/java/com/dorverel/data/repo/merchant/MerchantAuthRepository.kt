/*
 * Signs a merchant in and out and handles password reset through MerchantService. Login first
 * fetches the Firebase Messaging push token and sends it with the device details. It then stores
 * the session in SharedPreferenceManager and copies the token and user type into
 * DeskCacheConstants fields. Logout undoes this: it clears the device token on the server, then
 * the preferences and the cached fields. Each operation runs inside executeUseCase, which turns
 * its body into a UseCaseResult.
 */
package com.dorverel.data.repo.merchant

import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.local.shared_preference.UserType
import com.dorverel.data.mappers.merchant_mappers.toMerchantForgetPasswordModel
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.merchant.MerchantForgetPasswordModel
import com.dorverel.domain.repo.merchant.IMerchantAuthRepository
import com.dorverel.data.dtos.update_device_token.UpdateDeviceTokenBody
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class MerchantAuthRepository @Inject constructor(
    private val merchantService: MerchantService,
    private val sharedPreferenceManager: SharedPreferenceManager,
) : BaseUseCase(), IMerchantAuthRepository {
    override suspend fun login(
        username: String,
        password: String,
        deviceType: String,
        uuid: String,
        osVersion: String,
        deviceName: String,
        modelName: String,
        buildVersionNumber: String,
        rememberMe: Boolean
    ): UseCaseResult<Unit> = executeUseCase {
        // await suspends until the Firebase token task finishes, because the login request needs
        // the token. If the task fails, await throws and no login request is sent.
        val deviceToken = FirebaseMessaging.getInstance().token.await()

        val singleMerchantLoginDto = merchantService.login(
            username = username,
            password = password,
            deviceToken = deviceToken,
            deviceType = deviceType,
            uuid = uuid,
            osVersion = osVersion,
            deviceName = deviceName,
            modelName = modelName,
            buildVersionNumber = buildVersionNumber
        )

        // Credentials are written only when rememberMe is true. When it is false, any username and
        // password saved earlier stay in preferences unchanged.
        if (rememberMe) {
            sharedPreferenceManager.saveUsernameLogin(username)
            sharedPreferenceManager.savePasswordLogin(password)
        }

        // Preferences get the token only when the response carries data. A null data writes
        // nothing here.
        singleMerchantLoginDto.data?.let {
            sharedPreferenceManager.saveUserToken(it)
        }

        sharedPreferenceManager.saveUserType(UserType.partner.toString())

        // These process-wide fields mirror the preferences so other code can read the session
        // directly. A null data becomes an empty USER_TOKEN on the next line.
        DeskCacheConstants.USER_TYPE = UserType.partner.toString()
        DeskCacheConstants.USER_TOKEN = singleMerchantLoginDto.data ?: ""
    }

    /**
     * Returns the service response mapped to the domain model, wrapped in a UseCaseResult.
     */
    override suspend fun forgetPassword(email: String): UseCaseResult<MerchantForgetPasswordModel> =
        executeUseCase {
            merchantService
                .forgetPassword(email)
                .toMerchantForgetPasswordModel()
        }

    /**
     * Passes the three values to the service by name. Any matching of password and confirmation
     * happens outside this method.
     */
    override suspend fun changePassword(
        code: String,
        password: String,
        passwordConfirmation: String
    ): UseCaseResult<Unit> =
        executeUseCase {
            merchantService
                .changePassword(
                    code = code,
                    password = password,
                    passwordConfirmation = passwordConfirmation
                )
        }

    override suspend fun logout(): UseCaseResult<Unit> = executeUseCase {
        // Unregister the device token on the server before clearing the local session
        merchantService.updateDeviceToken(
            UpdateDeviceTokenBody("", 0, null)
        )
        // If the server call above throws, execution never reaches these lines, so the local
        // token, user type and cached fields stay in place.
        sharedPreferenceManager.clearUserToken()
        sharedPreferenceManager.clearUserType()
        DeskCacheConstants.USER_TOKEN = ""
        DeskCacheConstants.USER_TYPE = ""
    }

    /**
     * Returns whatever the preference getters yield as a (username, password) pair. These are only
     * the values saved by a remembered login.
     */
    override suspend fun getSavedUsernameAndPasswordLogin(): UseCaseResult<Pair<String, String>> =
        executeUseCase {
            val username = sharedPreferenceManager.getUsernameLogin()
            val password = sharedPreferenceManager.getPasswordLogin()
            Pair(username, password)
        }
}
