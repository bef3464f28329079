/*
 * Looks up one delivery runner by its integer id through the delivery settings repository.
 */
package com.dorverel.domain.usecase.merchant_uc.delivery_settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.delivery.DeliveryRunner
import com.dorverel.domain.repo.merchant.IDeliverySettingsRepository
import javax.inject.Inject

class GetDeliveryByIdUC @Inject constructor(
    private val repo: IDeliverySettingsRepository
) {
    /**
     * Whatever the repository reports for an unknown id is returned unchanged.
     */
    suspend operator fun invoke(
        id: Int
    ): UseCaseResult<DeliveryRunner> = repo.getDeliveryById(
        id = id
    )
}
