/*
 * Fetches a merchant's offers page by page and deletes an offer, both through MerchantService.
 */
package com.dorverel.data.repo.merchant

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.merchant_mappers.toOfferModel
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.repo.merchant.IMerchantOffersRepository

import javax.inject.Inject

class MerchantOffersRepository @Inject constructor(
    private val merchantService: MerchantService
) : BaseUseCase(), IMerchantOffersRepository {

    /**
     * Returns the mapped list rather than a UseCaseResult, so a failing request throws to the
     * caller. The response's offers keep their order.
     */
    override suspend fun getMerchantOffers(page: Int): List<OfferModel> {
        return merchantService.getMerchantOffers(page = page).offers.map { it.toOfferModel() }
    }

    /**
     * Runs inside executeUseCase, and the result carries no data.
     */
    override suspend fun deleteOffer(offerId: Long): UseCaseResult<Unit> {
        return executeUseCase {
            merchantService.deleteOffer(offerId = offerId)
        }
    }

}
