/*
 * Maps a coupon scan response to the exchange QR code model; null ids become 0, and a null offer
 * becomes a default OfferModel().
 */
package com.dorverel.data.mappers.employee_mappers

import com.dorverel.data.dtos.merchant.coupon.ScanCouponResponse
import com.dorverel.data.mappers.merchant_mappers.toOfferModel
import com.dorverel.domain.model.coupon.ExchangeQrcodeModel
import com.dorverel.domain.model.offer.OfferModel

fun ScanCouponResponse.toExchangeQrcodeModel(): ExchangeQrcodeModel {
    return ExchangeQrcodeModel(
        userId = userId ?: 0,
        logId = logId ?: 0,
        offer = offer?.toOfferModel() ?: OfferModel()
    )
}
