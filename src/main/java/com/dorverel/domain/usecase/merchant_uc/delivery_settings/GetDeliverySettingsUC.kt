/*
 * Reads the current delivery settings from the repository; the use case takes no arguments and
 * returns the repository's UseCaseResult without changing it.
 */
package com.dorverel.domain.usecase.merchant_uc.delivery_settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.delivery.DeliverySettings
import com.dorverel.domain.repo.merchant.IDeliverySettingsRepository
import javax.inject.Inject

class GetDeliverySettingsUC @Inject constructor(
    private val repo: IDeliverySettingsRepository
) {
    suspend operator fun invoke(): UseCaseResult<DeliverySettings> {
        return repo.getDeliverySettings()
    }
}
