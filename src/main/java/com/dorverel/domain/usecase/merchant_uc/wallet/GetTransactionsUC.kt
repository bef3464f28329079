/*
 * Requests one page of wallet transactions for a year and a merchant through the repository.
 */
package com.dorverel.domain.usecase.merchant_uc.wallet

import com.dorverel.domain.repo.merchant.IWalletRepository

import javax.inject.Inject

class GetTransactionsUC @Inject constructor(
    private val walletRepository: IWalletRepository
) {
    /**
     * placeId is nullable; null is passed to the repository as it is, and this class adds no
     * default.
     */
    suspend operator fun invoke(year: Int, merchantId: Int, page: Int, placeId: Long?) =
        walletRepository.getTransactions(year, merchantId, page, placeId)
}
