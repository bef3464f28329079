/*
 * One option in an order: title, quantity, price, its id and the order's id; Parcelable.
 */
package com.dorverel.domain.model.employee.order_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionsItem(
    val optionTitle: String = "",
    val quantityOption: Int = 0,
    val id: Int = 0,
    val priceOption: Double = 0.0,
    val orderId: Int = 0
) : Parcelable
