/*
 * Fetches the full list of delivery runners from the delivery settings repository, adding no
 * filtering, sorting or error handling of its own.
 */
package com.dorverel.domain.usecase.merchant_uc.delivery_settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.delivery.DeliveryRunner
import com.dorverel.domain.repo.merchant.IDeliverySettingsRepository
import javax.inject.Inject

class GetAllDeliveryUC @Inject constructor(
    private val repo: IDeliverySettingsRepository
) {
    suspend operator fun invoke(
    ): UseCaseResult<List<DeliveryRunner>> = repo.getAllDelivery()
}
