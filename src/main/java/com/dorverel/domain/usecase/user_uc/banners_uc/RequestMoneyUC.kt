/*
 * Sends a money request through the banners repository. The amount is a String, and no numeric
 * checking happens here.
 */
package com.dorverel.domain.usecase.user_uc.banners_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserBannersRepository

import javax.inject.Inject

class RequestMoneyUC @Inject constructor(
    private val userBannersRepository: IUserBannersRepository
) {
    suspend operator fun invoke(amount: String): UseCaseResult<Unit> =
        userBannersRepository.requestMoney(amount)
}
