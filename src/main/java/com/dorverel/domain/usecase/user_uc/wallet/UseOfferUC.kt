/*
 * Applies an offer, given by id and a type string, through the wallet repository and returns its
 * offer code result wrapped in UseCaseResult.
 */
package com.dorverel.domain.usecase.user_uc.wallet

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.offer.OfferCodeResponse
import com.dorverel.domain.repo.user.IUserWalletRepository

import javax.inject.Inject

class UseOfferUC @Inject constructor(
    private val userWalletRepository: IUserWalletRepository,
) {
    suspend operator fun invoke(offerId: Int, type: String): UseCaseResult<OfferCodeResponse> =
        userWalletRepository.useOffer(offerId, type)
}
