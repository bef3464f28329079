/*
 * Declares the merchant authentication contract: login with credentials plus device details, a
 * password reset request by email, setting a new password with a code, logout, and reading a
 * stored username and password pair.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.MerchantForgetPasswordModel

interface IMerchantAuthRepository {
    /**
     * Besides the credentials, sends device type, identifier, OS version, device and model names
     * and build number as strings; rememberMe is passed along with them.
     */
    suspend fun login(
        username: String,
        password: String,
        deviceType: String,
        uuid: String,
        osVersion: String,
        deviceName: String,
        modelName: String,
        buildVersionNumber: String,
        rememberMe: Boolean,
    ): UseCaseResult<Unit>

    suspend fun forgetPassword(email: String): UseCaseResult<MerchantForgetPasswordModel>

    /**
     * Takes the new password twice, as password and passwordConfirmation, next to the code.
     */
    suspend fun changePassword(
        code: String,
        password: String,
        passwordConfirmation: String,
    ): UseCaseResult<Unit>

    suspend fun logout(): UseCaseResult<Unit>
    suspend fun getSavedUsernameAndPasswordLogin(): UseCaseResult<Pair<String, String>>
}
