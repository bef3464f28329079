/*
 * Loads the Me model for the merchant through the offer form repository's getMerchantMe, with no
 * arguments, and returns its result unchanged.
 */
package com.dorverel.domain.usecase.merchant_uc.offer_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.Me
import com.dorverel.domain.repo.merchant.IMerchantOfferFormRepository
import javax.inject.Inject

class MerchantMeUC @Inject constructor(
    private val merchantOfferFormRepository: IMerchantOfferFormRepository
) { suspend operator fun invoke():UseCaseResult<Me> = merchantOfferFormRepository.getMerchantMe()

}
