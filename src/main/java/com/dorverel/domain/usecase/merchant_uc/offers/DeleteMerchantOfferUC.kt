/*
 * Deletes a merchant offer by passing its id to the offers repository and returning that
 * repository's UseCaseResult unchanged, with no extra checks.
 */
package com.dorverel.domain.usecase.merchant_uc.offers

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IMerchantOffersRepository

import javax.inject.Inject

class DeleteMerchantOfferUC @Inject constructor(
    private val merchantOffersRepository: IMerchantOffersRepository
) {
    suspend operator fun invoke(offerId: Long): UseCaseResult<Unit> {
        return merchantOffersRepository.deleteOffer(offerId)
    }
}
