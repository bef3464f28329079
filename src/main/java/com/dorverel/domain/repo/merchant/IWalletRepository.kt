/*
 * Declares the merchant wallet contract: account summary, per-order transaction details, yearly
 * transactions paged by merchant and optionally by place, place titles for filtering, and
 * supported banks.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant_wallet.Bank
import com.dorverel.domain.model.merchant_wallet.OrderTransactionDetails
import com.dorverel.domain.model.merchant_wallet.TransactionsByMonthlyTotal
import com.dorverel.domain.model.merchant_wallet.WalletAccount
import com.dorverel.domain.model.place.PlaceIdAndTitleModel

interface IWalletRepository {
    suspend fun getMerchantWalletAccount(): UseCaseResult<WalletAccount>
    suspend fun getOrderTransactionDetails(
        orderId: Int,
        entryId: Int
    ): UseCaseResult<OrderTransactionDetails>

    /**
     * Returns TransactionsByMonthlyTotal directly rather than a UseCaseResult; placeId is
     * nullable, so a call can cover all places of the merchant.
     */
    suspend fun getTransactions(
        year: Int,
        merchantId: Int,
        page: Int,
        placeId: Long?
    ): TransactionsByMonthlyTotal

    suspend fun getMyPlacesIdAndTitle(): UseCaseResult<List<PlaceIdAndTitleModel>>
    suspend fun getWalletBanks(): UseCaseResult<List<Bank>>
}
