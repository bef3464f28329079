/*
 * Declares the merchant delivery contract: reading and writing pricing and distance settings,
 * listing delivery runners or fetching one by id, getting a registration share link for a place,
 * and adding a runner directly.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.delivery.DeliveryRunner
import com.dorverel.domain.model.merchant.delivery.DeliverySettings

interface IDeliverySettingsRepository {
    suspend fun getDeliverySettings(): UseCaseResult<DeliverySettings>
    /**
     * orderPriceForFreeDelivery is nullable, so it can be left out, for example when
     * enableFreeDelivery is false.
     */
    suspend fun setDeliverySettings(
        basePrice: Float,
        priceForMoreKm: Float,
        enableFreeDelivery: Boolean,
        orderPriceForFreeDelivery: Float?,
        maxDeliveryDistance: Float
    ): UseCaseResult<Unit>

    suspend fun getAllDelivery(): UseCaseResult<List<DeliveryRunner>>
    suspend fun getDeliveryById(id: Int): UseCaseResult<DeliveryRunner>
    suspend fun getDeliveryShareLinkForRegistrationInPlace(placeId: Int): UseCaseResult<String>
    /**
     * Creates a runner from phone, password and names, bound to the given place id.
     */
    suspend fun addNewDelivery(
        phone: String,
        password: String,
        firstName: String,
        lastName: String,
        placeId: Int
    ): UseCaseResult<Unit>
}
