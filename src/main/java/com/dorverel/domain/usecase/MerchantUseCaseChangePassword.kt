/*
 * Passes a reset code and the new password with its confirmation to
 * merchantService.changePassword, and returns the reply as a UseCaseResult instead of throwing.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.merchant.change_password.MerchantChangePasswordDto
import com.dorverel.data.dtos.merchant.change_password.MerchantChangePasswordRequest
import com.dorverel.util.toLogE

private suspend fun MerchantUseCase.changePassword(request: MerchantChangePasswordRequest):UseCaseResult<MerchantChangePasswordDto> {
    return try {
        val data = merchantService.changePassword(request.code,request.password,request.passwordConfirmation)
        UseCaseResult.Success(data)
    }catch (e:Exception){
        // Logs the exception text first, then errorResult builds the failure value that is
        // returned to the caller.
        e.toString().toLogE()
        errorResult(e)
    }
}
