/*
 * Loads a merchant together with its places from the merchant home repository and returns the
 * repository's UseCaseResult unchanged.
 */
package com.dorverel.domain.usecase.merchant_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.repo.merchant.IMerchantHomeRepository
import javax.inject.Inject

class GetMerchantWithPlacesUC @Inject constructor(
    private val merchantRepo: IMerchantHomeRepository
) {
    suspend operator fun invoke(): UseCaseResult<MerchantWithPlacesModel> {
        return merchantRepo.getMerchantWithPlaces()
    }
}
