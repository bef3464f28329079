/*
 * Invokable use case that sends the enabled or disabled notification setting to the user
 * repository and returns its payload-free UseCaseResult.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class NotificationStatusUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(enable: Boolean): UseCaseResult<Unit> {
        return userRepo.notificationStatus(enable)
    }
}
