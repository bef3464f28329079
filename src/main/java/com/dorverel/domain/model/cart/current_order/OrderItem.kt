/*
 * Parcelable order line of name and quantity, constructible with no arguments.
 */
package com.dorverel.domain.model.cart.current_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderItem(
	val name: String = "",
	val quantity: Int = 0
) : Parcelable
