/*
 * Loads user info through getUserInfo on the home repository and returns the repository's
 * UseCaseResult of UserInfo as is.
 */
package com.dorverel.domain.usecase.user_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.home.UserInfo
import com.dorverel.domain.repo.user.IUserHomeRepository
import javax.inject.Inject

class GetUserInfoUC @Inject constructor(
    private val userHomeRepository: IUserHomeRepository
) {
    suspend operator fun invoke(): UseCaseResult<UserInfo> =
        userHomeRepository.getUserInfo()
}
