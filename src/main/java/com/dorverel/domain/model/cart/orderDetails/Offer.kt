/*
 * Parcelable offer with integer old and new prices, a fractional discount, a Byte type code and
 * text; every field has a default.
 */
package com.dorverel.domain.model.cart.orderDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Offer(
	val discount: Double = 0.0,

	val id: Int = 0,

	val newPrice: Int = 0,

	val offerDetails: String = "",

	val offerType: Byte = 0,

	val oldPrice: Int = 0,

	val productName: String = "",

	val title: String = ""
) : Parcelable
