/*
 * Domain use case that passes a new phone number straight to the user repository's changePhone and
 * returns its UseCaseResult unchanged.
 */
package com.dorverel.domain.usecase.user_uc.otp

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class ChangePhoneNumberUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(phone: String): UseCaseResult<Unit> = userRepo.changePhone(phone)
}
