/*
 * Fetches one page of wallet transactions for a year given as a string, returning the repository's
 * response directly rather than wrapped in UseCaseResult.
 */
package com.dorverel.domain.usecase.user_uc.wallet

import com.dorverel.domain.model.user.wallet.WalletLogsResponse
import com.dorverel.domain.repo.user.IUserWalletRepository

import javax.inject.Inject

class GetWalletLogsUC @Inject constructor(
    private val userWalletRepository: IUserWalletRepository,
) {
    suspend operator fun invoke(year: String, page: Int): WalletLogsResponse =
        userWalletRepository.getWalletTransactions(year, page)
}
