/*
 * Bundles a place token, QR code string and place ID; none is nullable.
 */
package com.dorverel.data.dtos.place_employee.exchange_offer_qrcode

data class ExchangeOfferCodeRequest(
    val placeToken: String,
    val qrCode: String,
    val placeId: Int,
)
