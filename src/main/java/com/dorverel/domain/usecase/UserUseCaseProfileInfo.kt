package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.profile.ProfileResponse

/**
 * Failures come back as an error result, so callers never see the exception.
 */
internal suspend fun UserUseCase.profileInfoResult(): UseCaseResult<ProfileResponse> = try {
    val response = userService.profile()
    UseCaseResult.Success(response)
} catch(ex: Exception) {
    ex.errorResult()
}
