/*
 * Converts delivery-runner API responses into DeliveryRunner domain objects. Every missing field
 * becomes 0 or an empty string, so callers never see nulls. The list response and the
 * single-runner response use the same field mapping. The numeric isActive flag gives Available
 * only when it equals 1.
 */
package com.dorverel.data.mappers.merchant_mappers.delivery

import com.dorverel.data.dtos.merchant.delivery.all_delivery.AllDeliveryDto
import com.dorverel.data.dtos.merchant.delivery.delivery_by_id.DeliveryByIdDto
import com.dorverel.domain.model.merchant.delivery.DeliveryRunner
import com.dorverel.domain.model.merchant.delivery.DeliveryStatus

fun AllDeliveryDto.toDomain(): List<DeliveryRunner> {
    // A null data list returns an empty list at once instead of mapping. A null or 0 isActive both
    // give NotAvailable.
    return (this.data ?: return emptyList()).map { dto ->
        DeliveryRunner(
            id = dto.id ?: 0,
            placeId = dto.placeId ?: 0,
            merchantId = dto.merchantId ?: 0,
            phone = dto.phone ?: "",
            firstName = dto.firstName ?: "",
            lastName = dto.lastName ?: "",
            deliveryStatus = if (dto.isActive == 1) DeliveryStatus.Available else DeliveryStatus.NotAvailable,
            image = dto.personalPhoto ?: "",
        )
    }
}

/**
 * This never fails on a missing body. With data null, every field takes its fallback, giving id 0,
 * empty strings and NotAvailable.
 */
fun DeliveryByIdDto.toDomain(): DeliveryRunner {

    return (
        DeliveryRunner(
            id = this.data?.id ?: 0,
            placeId = this.data?.placeId ?: 0,
            merchantId = this.data?.merchantId ?: 0,
            phone = this.data?.phone ?: "",
            firstName = this.data?.firstName ?: "",
            lastName = this.data?.lastName ?: "",
            deliveryStatus = if (this.data?.isActive == 1) DeliveryStatus.Available else DeliveryStatus.NotAvailable,
            image = this.data?.personalPhoto ?: "",
        )
    )
}
