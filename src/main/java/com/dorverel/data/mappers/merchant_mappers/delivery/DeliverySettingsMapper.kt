/*
 * Flattens a delivery-settings response into DeliverySettings, turning 0/1 flags into booleans
 * (true only for 1) and numeric amounts into Float.
 */
package com.dorverel.data.mappers.merchant_mappers.delivery

import com.dorverel.data.dtos.merchant.delivery.get_delivery_settings.GetDeliverySettingsDto
import com.dorverel.domain.model.merchant.delivery.DeliverySettings

/**
 * Missing data gives 0 or false for every field except maxDistanceFromAdmin, which falls back to
 * 2f.
 */
fun GetDeliverySettingsDto.toDomain(): DeliverySettings =
    DeliverySettings(
        isEnableFromAdmin = this.data?.enableFromAdmin == 1,
        id = this.data?.id ?: 0,
        merchantId = this.data?.merchantId ?: 0,
        basePrice = this.data?.basePrice?.toFloat() ?: 0f,
        priceForMoreKm = this.data?.priceForMoreKm?.toFloat() ?: 0f,
        enableFreeDelivery = this.data?.enableFreeDelivery == 1,
        orderPriceForFreeDelivery = this.data?.orderPriceForFreeDelivery?.toFloat() ?: 0f,
        maxDeliveryDistance = this.data?.maxDeliveryDistance?.toFloat() ?: 0f,
        maxDistanceFromAdmin = this.data?.maxDistanceAdmin?.toFloat() ?: 2f,
    )
