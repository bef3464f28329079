/*
 * Fetches id and title pairs for a merchant's places from the offer form repository and returns
 * the repository's UseCaseResult list unchanged.
 */
package com.dorverel.domain.usecase.merchant_uc.offer_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.domain.repo.merchant.IMerchantOfferFormRepository
import javax.inject.Inject

class GetMerchantPlacesIdAndTitleUC @Inject constructor(
    private val merchantOfferFormRepository: IMerchantOfferFormRepository
) { suspend operator fun invoke():UseCaseResult<List<PlaceIdAndTitleModel>> = merchantOfferFormRepository.getMerchantPlacesIdAndTitle()

}
