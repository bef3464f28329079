/*
 * Asks merchantService to start a password reset for an email, and wraps the reply in a
 * UseCaseResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.merchant.forget_password.MerchantForgetPasswordDto
import com.dorverel.util.toLogE

private suspend fun MerchantUseCase.forgetPassword(email: String):UseCaseResult<MerchantForgetPasswordDto> {
    return try {
        val data = merchantService.forgetPassword(email)
        UseCaseResult.Success(data)
    }catch (e:Exception){
        // The exception is logged before errorResult converts it.
        e.toString().toLogE()
        errorResult(e)
    }
}
