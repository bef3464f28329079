/*
 * Describes one chosen option in an order: its title, quantity and price, plus the id of the order
 * it belongs to.
 */
package com.dorverel.data.dtos.user.cart.order_details

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionsDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "option_title")
    val optionTitle: String? = null,
    @Json(name = "quantity_option")
    val quantityOption: Int? = null,
    @Json(name = "price_option")
    val priceOption: Double? = null,
    @Json(name = "order_id")
    val orderId: Int? = null
) : Parcelable
