/*
 * Maps a coupon-check response into its domain form. The outer mapper passes its data object to
 * the inner mapper, and every null field is replaced by a default.
 */
package com.dorverel.data.mappers.user_mappers.cart.coupon

import com.dorverel.data.dtos.user.cart.coupon.CouponCheckDataDto
import com.dorverel.data.dtos.user.cart.coupon.CouponCheckResponseDto
import com.dorverel.domain.model.cart.coupon.CouponCheckData
import com.dorverel.domain.model.cart.coupon.CouponCheckResponse

/**
 * A null data block yields an empty CouponCheckData() instead of null.
 */
fun CouponCheckResponseDto.toDomain(): CouponCheckResponse {
    return CouponCheckResponse(
        message = message.orEmpty(),
        data = data?.toDomain() ?: CouponCheckData()
    )
}

/**
 * isActive and type stay integers here, so a null flag maps to 0, and a missing discountValue
 * becomes 0.0, the same as a real zero discount.
 */
fun CouponCheckDataDto.toDomain(): CouponCheckData {
    return CouponCheckData(
        endDate = endDate.orEmpty(),
        code = code.orEmpty(),
        isActive = isActive ?: 0,
        updatedAt = updatedAt.orEmpty(),
        name = name.orEmpty(),
        count = count ?: 0,
        discountValue = discountValue ?: 0.0,
        createdAt = createdAt.orEmpty(),
        id = id ?: 0,
        discountType = discountType.orEmpty(),
        type = type ?: 0,
        startDate = startDate.orEmpty()
    )
}
