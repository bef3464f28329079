/*
 * Fetches the profile on the IO dispatcher and returns the whole response as a success even when
 * no verification flag is stored.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.util.toLogD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the user profile info from the [getUserInfo] api
 * and stores the phone verification status.
 */
class UserInfo(private val userUseCase: UserUseCase) {

    suspend fun execute() = withContext(Dispatchers.IO) {
        try {
            val response = userUseCase.userService.getUserInfo()
            // A null data or isOtpVerified leaves the stored status untouched; otherwise only the
            // value 1 counts as verified, so 0 or 2 store false.
            response.data?.isOtpVerified?.let { isOtpVerified ->
                val isOtpVerify = isOtpVerified == 1
                userUseCase.sharedPreferenceManager.setIsUserPhoneVerifyStatus(isOtpVerify)
                "setIsUserPhoneVerifyStatus get $isOtpVerified: $isOtpVerify done".toLogD()
            }

            UseCaseResult.Success(response)
        } catch (exception: Exception) {
            exception.errorResult()
        }
    }

}
