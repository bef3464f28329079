/*
 * Asks UserService to delete the account and wraps the response in UseCaseResult.Success, or turns
 * any thrown Exception into an error result via errorResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.DeleteAccountResponse
import com.dorverel.data.remote.service.UserService

suspend fun deleteAccountResult(
    userService: UserService
): UseCaseResult<DeleteAccountResponse> {
    return try {
        val response = userService.deleteAccount()
        UseCaseResult.Success(response)
    } catch (ex: Exception) {
        errorResult(ex)
    }
}
