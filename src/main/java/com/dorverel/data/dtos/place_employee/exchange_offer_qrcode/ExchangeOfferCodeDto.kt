/*
 * Data class wrapping one nullable string property with a default value.
 */
package com.dorverel.data.dtos.place_employee.exchange_offer_qrcode

data class ExchangeOfferCodeDto(
    val x: String? = ""
)
