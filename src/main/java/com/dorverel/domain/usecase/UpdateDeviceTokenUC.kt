/*
 * An injectable use case whose invocation hands the device-token update to the user repository and
 * returns its result unchanged.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class UpdateDeviceTokenUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(): UseCaseResult<Unit> = userRepo.updateDeviceToken()
}
