/*
 * Fetches transaction details through the wallet repository using an order id and an entry id.
 */
package com.dorverel.domain.usecase.merchant_uc.wallet

import com.dorverel.domain.repo.merchant.IWalletRepository

import javax.inject.Inject

class GetOrderTransactionDetailsUC @Inject constructor(
    private val walletRepository: IWalletRepository
) {
    /**
     * Both ids are passed on as given and in this order, so swapping them at the call site would
     * still compile.
     */
    suspend operator fun invoke(orderId: Int, entryId: Int) =
        walletRepository.getOrderTransactionDetails(orderId, entryId)
}
