/*
 * Exposes the user repository's version check as a use case that callers invoke like a function.
 */
package com.dorverel.domain.usecase.check_version

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository

import javax.inject.Inject

class CheckVersionUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    /**
     * Returns the repository's Boolean result as is, without mapping or caching.
     */
    suspend operator fun invoke(): UseCaseResult<Boolean> {
        return userRepo.checkVersion()
    }
}
