/*
 * Exposes the wallet repository's merchant account lookup as one injectable suspend call that
 * takes no input and returns the repository's result.
 */
package com.dorverel.domain.usecase.merchant_uc.wallet

import com.dorverel.domain.repo.merchant.IWalletRepository

import javax.inject.Inject

class GetMerchantWalletAccountUC @Inject constructor(
    private val walletRepository: IWalletRepository
) {
    suspend operator fun invoke() =
        walletRepository.getMerchantWalletAccount()
}
