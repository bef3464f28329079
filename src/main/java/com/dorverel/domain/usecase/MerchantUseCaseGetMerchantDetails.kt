/*
 * Wraps merchantService.getMerchantDetails for one merchant id in a UseCaseResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.merchant.merchant_details.MerchantDetailsResponse

private suspend fun MerchantUseCase.getMerchantDetails(merchantId:Long): UseCaseResult<MerchantDetailsResponse>{
    return try {
        UseCaseResult.Success(merchantService.getMerchantDetails(merchantId))
    }catch (e:Exception){
        // Any Exception is returned through errorResult rather than thrown, and it is not logged.
        errorResult(e)
    }
}
