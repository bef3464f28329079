/*
 * Describes one chosen option on an order item, mapped from snake_case JSON keys through Moshi's
 * @Json names.
 */
package com.dorverel.data.dtos.place_employee.order_details

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionsItemDto(
    @Json(name = "option_title") val optionTitle: String?= null,
    @Json(name = "quantity_option") val quantityOption: Int?= null,
    @Json(name = "id") val id: Int?= null,
    @Json(name = "price_option") val priceOption: Double?= null,
    @Json(name = "order_id") val orderId: Int?= null
):Parcelable
