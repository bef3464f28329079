/*
 * Declares paged loading of merchant offers as a bare list, and deleting one by id.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.offer.OfferModel

interface IMerchantOffersRepository {
    suspend fun getMerchantOffers(page: Int): List<OfferModel>
    suspend fun deleteOffer(offerId: Long): UseCaseResult<Unit>
}
