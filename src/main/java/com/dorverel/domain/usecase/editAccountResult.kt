/*
 * Sends the edited account data to UserService and returns the resulting profile as
 * UseCaseResult.Success; any Exception becomes an error result via errorResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.EditAccountRequest
import com.dorverel.data.dtos.user.profile.ProfileResponse
import com.dorverel.data.remote.service.UserService

suspend fun editAccountResult(
    userService: UserService,
    accountRequest: EditAccountRequest
): UseCaseResult<ProfileResponse> =
    try {
        val response = userService.editAccount(accountRequest)
        UseCaseResult.Success(response)
    } catch (e: Exception) {
        errorResult(e)
    }
