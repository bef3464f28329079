package com.dorverel.domain.usecase

import com.dorverel.data.dtos.user.wallet.account.WalletLogsResponseDto

/**
 * Unlike walletAccountResult, nothing is caught here, so service exceptions reach the caller.
 */
suspend fun UserUseCase.walletTransactionsResult(
    year: String,
    page: Int
): WalletLogsResponseDto {
    return userService.walletTransactions(year, page)
}
