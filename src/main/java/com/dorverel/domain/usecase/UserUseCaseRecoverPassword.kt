package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.RecoverPasswordResponse

internal suspend fun UserUseCase.recoverPasswordResult(email: String): UseCaseResult<RecoverPasswordResponse> = try {
    // The email is passed on as given, with no format check here.
    val response = userService.forgetPassword(email)
    UseCaseResult.Success(response)
} catch(ex: Exception){
    ex.errorResult()
}
