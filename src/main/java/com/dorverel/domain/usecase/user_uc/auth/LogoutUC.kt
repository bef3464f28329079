/*
 * Signs the user out by calling the user repository and returning its result unchanged.
 */
package com.dorverel.domain.usecase.user_uc.auth

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository

import javax.inject.Inject

class LogoutUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(): UseCaseResult<Unit> {
        return userRepo.logout()
    }
}
