/*
 * Declares fetching one merchant's details by its Long id, wrapped in UseCaseResult.
 */
package com.dorverel.domain.repo.employee

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.MerchantDetailsModel

interface IMerchantDetailsRepository {
    suspend fun getMerchantDetails(merchantId: Long): UseCaseResult<MerchantDetailsModel>
}
