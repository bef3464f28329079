/*
 * Declares wallet operations: reading the account, fetching transaction logs by year and page
 * without a UseCaseResult wrapper, and using an offer by Int id and String type.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.offer.OfferCodeResponse
import com.dorverel.domain.model.user.wallet.AccountResponse
import com.dorverel.domain.model.user.wallet.WalletLogsResponse

interface IUserWalletRepository {
    suspend fun getWalletAccount(): UseCaseResult<AccountResponse>

    suspend fun getWalletTransactions(year: String, page: Int): WalletLogsResponse

    suspend fun useOffer(offerId: Int, type: String): UseCaseResult<OfferCodeResponse>

}
