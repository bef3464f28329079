/*
 * Runs loginRequest with the same four arguments on the IO dispatcher and returns its
 * UseCaseResult unchanged.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.auth.LoginResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserUseCase.loginOnIo(
    phoneNumber: String,
    username: String,
    password: String,
    deviceId: String
): UseCaseResult<LoginResponse> {
    // withContext suspends the caller until loginRequest finishes, then resumes it on its original
    // dispatcher.
    return withContext(Dispatchers.IO) {
        loginRequest(
            phoneNumber = phoneNumber,
            username = username,
            password = password,
            deviceId = deviceId
        )
    }
}
