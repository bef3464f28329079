/*
 * Logs a merchant in by forwarding credentials, device details and the remember-me flag to the
 * merchant auth repository and returning its result.
 */
package com.dorverel.domain.usecase.merchant_uc.auth

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IMerchantAuthRepository
import javax.inject.Inject

class MerchantLoginUC @Inject constructor(
    private val merchantRepo: IMerchantAuthRepository
) {
    /**
     * All nine arguments are passed positionally in declaration order, so a parameter reorder must
     * change both signatures together.
     */
    suspend operator fun invoke(
        username: String,
        password: String,
        deviceType: String,
        uuid: String,
        osVersion: String,
        deviceName: String,
        modelName: String,
        buildVersionNumber: String,
        rememberMe: Boolean
    ): UseCaseResult<Unit> {
        return merchantRepo.login(
            username,
            password,
            deviceType,
            uuid,
            osVersion,
            deviceName,
            modelName,
            buildVersionNumber,
            rememberMe
        )
    }
}
