/*
 * Asks the user service, on the IO dispatcher, whether the user registered through an affiliate,
 * and wraps the stringified answer in a success result or a thrown Exception through errorResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AffiliateRegistration(private val userUseCase: UserUseCase) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        try {
            UseCaseResult.Success(userUseCase.userService.isRegisteredThroughAffiliate("Android").toString())
        } catch (exception: Exception) {
            exception.errorResult()
        }
    }
}
