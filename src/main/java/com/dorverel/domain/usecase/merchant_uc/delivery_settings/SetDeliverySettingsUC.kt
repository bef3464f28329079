/*
 * Saves delivery pricing and distance settings by passing them by name to the repository and
 * returning its result.
 */
package com.dorverel.domain.usecase.merchant_uc.delivery_settings

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IDeliverySettingsRepository
import javax.inject.Inject

class SetDeliverySettingsUC @Inject constructor(
    private val repo: IDeliverySettingsRepository
) {
    /**
     * orderPriceForFreeDelivery is the only nullable value and is passed on as given, whatever
     * enableFreeDelivery is; no range checks on prices or distance happen here.
     */
    suspend operator fun invoke(
        basePrice: Float,
        priceForMoreKm: Float,
        enableFreeDelivery: Boolean,
        orderPriceForFreeDelivery: Float?,
        maxDeliveryDistance: Float
    ): UseCaseResult<Unit> {
        return repo.setDeliverySettings(
            basePrice = basePrice,
            priceForMoreKm = priceForMoreKm,
            enableFreeDelivery = enableFreeDelivery,
            orderPriceForFreeDelivery = orderPriceForFreeDelivery,
            maxDeliveryDistance = maxDeliveryDistance
        )
    }
}
