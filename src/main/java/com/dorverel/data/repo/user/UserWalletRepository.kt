/*
 * Exposes wallet operations backed by UserService, converting each service response into a domain
 * model. Account lookup and offer use go through executeUseCase and return UseCaseResult, while
 * the transaction history returns its model directly.
 */
package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.offer.OfferCodeResponse
import com.dorverel.domain.model.user.wallet.AccountResponse
import com.dorverel.domain.model.user.wallet.WalletLogsResponse
import com.dorverel.domain.repo.user.IUserWalletRepository
import javax.inject.Inject

class UserWalletRepository @Inject constructor(private val userService: UserService) : BaseUseCase(),
    IUserWalletRepository {
    /**
     * Unlike the other two methods, this one is not wrapped in executeUseCase. Any exception from
     * the service call reaches the caller.
     */
    override suspend fun getWalletTransactions(
        year: String,
        page: Int,
    ): WalletLogsResponse {
        // The year and page arguments are passed through unchanged.
        return userService.walletTransactions(
            year = year,
            page = page,
        ).toWalletResponse()
    }

    override suspend fun getWalletAccount(): UseCaseResult<AccountResponse> {
        return executeUseCase {
             // If the mapping yields null, a default-constructed AccountResponse is returned
             // instead, so the result value is never null.
             userService.walletAccount().toAccountResponse() ?: AccountResponse()
        }
    }

    override suspend fun useOffer(offerId: Int, type: String): UseCaseResult<OfferCodeResponse> {
        return executeUseCase {
            userService.useOffer(offerId = offerId, type = type).toOfferCodeResponse()
        }
    }
}
