/*
 * Fetches the wallet account from the wallet repository; invoking the instance suspends for the
 * call and returns its UseCaseResult without mapping.
 */
package com.dorverel.domain.usecase.user_uc.wallet

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.wallet.AccountResponse
import com.dorverel.domain.repo.user.IUserWalletRepository

import javax.inject.Inject

class GetWalletAccountUC @Inject constructor(
    private val userWalletRepository: IUserWalletRepository,
) {
    suspend operator fun invoke(): UseCaseResult<AccountResponse> =
        userWalletRepository.getWalletAccount()
}
