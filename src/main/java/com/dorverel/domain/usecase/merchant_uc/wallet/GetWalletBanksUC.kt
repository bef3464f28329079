/*
 * Fetches the wallet banks from the repository in one call that suspends, so callers must run it
 * inside a coroutine.
 */
package com.dorverel.domain.usecase.merchant_uc.wallet

import com.dorverel.domain.repo.merchant.IWalletRepository

import javax.inject.Inject

class GetWalletBanksUC @Inject constructor(
    private val walletRepository: IWalletRepository
) {
    suspend operator fun invoke() =
        walletRepository.getWalletBanks()
}
