/*
 * Invokable use case reporting whether the user's phone is verified, injected with the concrete
 * UserRepository class rather than the IUserRepository interface its neighbours use.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.repo.user.UserRepository
import javax.inject.Inject

class IsUserPhoneVerifyUC @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): UseCaseResult<Boolean> {
        return userRepository.isUserPhoneVerify()
    }
}
