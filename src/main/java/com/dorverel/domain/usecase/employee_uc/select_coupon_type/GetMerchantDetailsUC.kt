/*
 * Loads one merchant's details from the merchant details repository for the coupon-type selection
 * flow.
 */
package com.dorverel.domain.usecase.employee_uc.select_coupon_type

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.MerchantDetailsModel
import com.dorverel.domain.repo.employee.IMerchantDetailsRepository
import javax.inject.Inject

class GetMerchantDetailsUC @Inject constructor(
    private val merchantDetailsRepository: IMerchantDetailsRepository
) {
    /**
     * The merchant id is a Long here, whereas the product-availability calls use Int.
     */
    suspend operator fun invoke(merchantId: Long): UseCaseResult<MerchantDetailsModel> {
        return merchantDetailsRepository.getMerchantDetails(merchantId)
    }
}
