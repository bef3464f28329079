package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.wallet.account.AccountResponseDto

/**
 * Any exception from the service call becomes an error result instead of propagating.
 */
suspend fun UserUseCase.walletAccountResult(): UseCaseResult<AccountResponseDto> {
    return try {
        val response = userService.walletAccount()
        UseCaseResult.Success(response)
    } catch (e: Exception) {
        errorResult(e)
    }
}
