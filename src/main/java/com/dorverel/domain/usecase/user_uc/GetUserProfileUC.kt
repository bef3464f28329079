/*
 * Invokable use case that fetches the current user's profile by delegating to
 * UserUseCase.getUserInfo rather than calling a repository itself.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.me.MeDto
import com.dorverel.domain.usecase.UserUseCase
import javax.inject.Inject

class GetUserProfileUC @Inject constructor(
    private val userUseCase: UserUseCase
) {
    suspend operator fun invoke(): UseCaseResult<MeDto> {
        return userUseCase.getUserInfo()
    }
}
