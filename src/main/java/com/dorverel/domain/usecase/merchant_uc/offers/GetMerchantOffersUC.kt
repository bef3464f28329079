/*
 * Fetches one page of the merchant's offers from the repository; it returns a bare list, not a
 * UseCaseResult, so this layer adds no failure wrapping.
 */
package com.dorverel.domain.usecase.merchant_uc.offers

import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.repo.merchant.IMerchantOffersRepository

import javax.inject.Inject

class GetMerchantOffersUC @Inject constructor(
    private val merchantOffersRepository: IMerchantOffersRepository
) {
    suspend operator fun invoke(page: Int): List<OfferModel> {
        return merchantOffersRepository.getMerchantOffers(page)
    }
}
