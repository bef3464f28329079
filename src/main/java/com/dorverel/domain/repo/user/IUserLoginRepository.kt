/*
 * Contract for account flows: sign-up, phone and email code checks, email, phone and social
 * logins, fetching user data, phone and email password resets, activating an affiliate code and
 * uploading a profile image. Every call suspends and returns UseCaseResult.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.forget_password.ForgetPasswordPhoneResponse
import com.dorverel.domain.model.user.login.login.UserLoginRequest
import com.dorverel.domain.model.user.login.login.UserLoginResponse
import com.dorverel.domain.model.user.login.user_data.UserDataResponse
import com.dorverel.domain.model.user.sign_up.SignUpRequest
import com.dorverel.domain.model.user.sign_up.SignUpResponse
import java.io.File

interface IUserLoginRepository {
    suspend fun signUp(signUpRequest: SignUpRequest): UseCaseResult<SignUpResponse>
    /**
     * Five String parameters with no defaults, including both idSend and id, so named arguments
     * keep them apart.
     */
    suspend fun checkCodePhone(
        code: String,
        idSend: String,
        phone: String,
        lang: String,
        id: String
    ): UseCaseResult<Unit>

    suspend fun checkCodeEmail(code: String): UseCaseResult<Unit>
    /**
     * This and userPhoneLogin have the same signature. Because phoneNumber and email have
     * defaults, callers pass password and deviceId, plus whichever identifier applies, by name.
     */
    suspend fun userEmailLogin(
        phoneNumber: String = "",
        email: String = "",
        password: String,
        deviceId: String
    ): UseCaseResult<UserLoginResponse>

    suspend fun userSocialMediaLogin(userLoginRequest: UserLoginRequest): UseCaseResult<UserLoginResponse>
    suspend fun userPhoneLogin(
        phoneNumber: String = "",
        email: String = "",
        password: String,
        deviceId: String
    ): UseCaseResult<UserLoginResponse>

    suspend fun getUserData(): UseCaseResult<UserDataResponse>

    /**
     * The phone reset request returns a ForgetPasswordPhoneResponse while the email request
     * returns Unit, and only the phone validation takes an idSend.
     */
    suspend fun requestPhonePasswordChange(
        phone: String,
        lang: String
    ): UseCaseResult<ForgetPasswordPhoneResponse>

    suspend fun validateNewPasswordPhone(
        idSend: String,
        phone: String,
        password: String,
        passwordConfirmation: String
    ): UseCaseResult<Unit>

    suspend fun requestEmailPasswordChange(email: String): UseCaseResult<Unit>
    suspend fun validateNewPasswordEmail(
        email: String,
        password: String,
        passwordConfirmation: String
    ): UseCaseResult<Unit>

    suspend fun updateActiveAffiliateCode(): UseCaseResult<Unit>
    /**
     * A successful upload yields a String, not a model.
     */
    suspend fun uploadProfileImage(image: File): UseCaseResult<String>
}
