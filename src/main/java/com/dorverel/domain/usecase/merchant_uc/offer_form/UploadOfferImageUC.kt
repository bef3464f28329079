/*
 * Uploads an image file for the offer with the given Long id through the offer form repository and
 * returns the repository's UseCaseResult.
 */
package com.dorverel.domain.usecase.merchant_uc.offer_form

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IMerchantOfferFormRepository
import java.io.File
import javax.inject.Inject

class UploadOfferImageUC @Inject constructor(
    private val merchantOfferFormRepository: IMerchantOfferFormRepository
) { suspend operator fun invoke(offerId: Long, image: File): UseCaseResult<Unit> =
    merchantOfferFormRepository.uploadOfferImage(offerId, image)

}
