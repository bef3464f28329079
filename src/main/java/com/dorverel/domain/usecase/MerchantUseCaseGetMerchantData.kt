/*
 * Fetches merchant data with no arguments from merchantService as a UseCaseResult; errorResult
 * turns any Exception into the result, without logging.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.MerchantUser

private suspend fun MerchantUseCase.getMerchantData():UseCaseResult<MerchantUser> {
    return try {
        UseCaseResult.Success(merchantService.getMerchantData())
    }catch (e:Exception){
        errorResult(e)
    }
}
