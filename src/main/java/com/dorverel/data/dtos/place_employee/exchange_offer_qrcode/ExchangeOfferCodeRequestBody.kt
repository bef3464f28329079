/*
 * Callers must supply code and type; place_id defaults to -1 and check to "offer".
 */
package com.dorverel.data.dtos.place_employee.exchange_offer_qrcode

data class ExchangeOfferCodeRequestBody(
    val code: String,
    val place_id: Int = -1,
    val type: String,
    val check: String = "offer"
)
