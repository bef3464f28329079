/*
 * Takes no arguments and returns whatever getUserData on the login repository yields, as an
 * injectable suspend call.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class GetUserDataUc @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke() = userLoginRepository.getUserData()
}
