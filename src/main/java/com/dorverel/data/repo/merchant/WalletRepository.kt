/*
 * Adapts MerchantService's wallet endpoints to domain models: each method calls one service
 * endpoint and maps its response. Four methods run inside executeUseCase from BaseUseCase and
 * return a UseCaseResult. getTransactions returns its model directly, outside that wrapper. The
 * class holds no state besides the injected service.
 */
package com.dorverel.data.repo.merchant

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.merchant_mappers.place.toPlaceIdAndTitleModel
import com.dorverel.data.mappers.merchant_mappers.wallet.toBank
import com.dorverel.data.mappers.merchant_mappers.wallet.toDomain
import com.dorverel.data.mappers.merchant_mappers.wallet.toTransactionsByMonthlyTotal
import com.dorverel.data.mappers.merchant_mappers.wallet.toWalletAccount
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.merchant_wallet.Bank
import com.dorverel.domain.model.merchant_wallet.OrderTransactionDetails
import com.dorverel.domain.model.merchant_wallet.TransactionsByMonthlyTotal
import com.dorverel.domain.model.merchant_wallet.WalletAccount
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.domain.repo.merchant.IWalletRepository
import javax.inject.Inject

class WalletRepository @Inject constructor(
    private val merchantService: MerchantService
) : BaseUseCase(), IWalletRepository {

    override suspend fun getMerchantWalletAccount(): UseCaseResult<WalletAccount> {
        return executeUseCase {
            val result = merchantService.getMerchantWalletAccount()
            // When the response has no account, a default WalletAccount is returned rather than
            // null, and profileMerchant is passed to the mapper along with the account.
            result.account?.toWalletAccount(result.profileMerchant) ?: WalletAccount()
        }
    }

    override suspend fun getMyPlacesIdAndTitle(): UseCaseResult<List<PlaceIdAndTitleModel>> {
        return executeUseCase {
            merchantService.getMyPlacesIdAndTitle().map { it.toPlaceIdAndTitleModel() }
        }
    }

    override suspend fun getWalletBanks(): UseCaseResult<List<Bank>> {
        return executeUseCase {
            // A missing banks list yields an empty list rather than null.
            merchantService.getWalletBanks().banks?.map { it.toBank() } ?: emptyList()
        }
    }

    /**
     * Picks the endpoint by placeId: a non-null id limits the year's transactions to that place,
     * while null fetches all of the merchant's transactions for the year and page. Both responses
     * go through the same mapper.
     */
    override suspend fun getTransactions(
        year: Int,
        merchantId: Int,
        page: Int,
        placeId: Long?
    ): TransactionsByMonthlyTotal {
        // The service's first parameter keeps its default value
        return if (placeId != null) {
            merchantService.getTransactionsByPlaceIdWalletMerchant(year = year, merchantId = merchantId, placeId = placeId, page = page).toTransactionsByMonthlyTotal()
        } else {
            merchantService.getAllTransactionsWalletMerchant(year = year, merchantId = merchantId, page = page).toTransactionsByMonthlyTotal()
        }
    }

    override suspend fun getOrderTransactionDetails(orderId: Int, entryId: Int): UseCaseResult<OrderTransactionDetails> {
        return executeUseCase {
            merchantService.getOrderTransactionDetails(orderId, entryId).toDomain()
        }
    }
}
