/*
 * Domain use case that asks the place-details repository to generate an affiliate code for an
 * offer.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.affiliate_code.AffiliateCodeModel
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class GenerateAffiliateCodeUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {

    /**
     * offerId is nullable and a null value is passed through unchanged; how null is handled is
     * left to the repository.
     */
    suspend operator fun invoke(offerId: String?): UseCaseResult<AffiliateCodeModel> =
        placeDetailsRepository.generateAffiliateCode(offerId = offerId)

}
