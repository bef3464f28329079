/*
 * Parcelable option with title, integer quantity, fractional price and orderId; every field has a
 * default.
 */
package com.dorverel.domain.model.cart.orderDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Options(

	val id: Int = 0,

	val optionTitle: String = "",

	val quantityOption: Int = 0,

	val priceOption: Double = 0.0,

	val orderId: Int = 0

) : Parcelable
