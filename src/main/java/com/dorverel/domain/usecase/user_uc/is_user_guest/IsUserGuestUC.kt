/*
 * Exposes the repository's isUserGuest result as an injectable suspend call, returning its
 * UseCaseResult<Boolean> without unwrapping or changing it.
 */
package com.dorverel.domain.usecase.user_uc.is_user_guest

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class IsUserGuestUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(): UseCaseResult<Boolean> {
        return userRepo.isUserGuest()
    }
}
