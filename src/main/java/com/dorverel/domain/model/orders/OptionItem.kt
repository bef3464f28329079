/*
 * One option on an order line: title, price, quantity and the order's id; Parcelable with all
 * fields defaulted.
 */
package com.dorverel.domain.model.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionItem(
    val id: Int = 0,
    val optionTitle: String = "",
    val orderId: Int = 0,
    val priceOption: Double = 0.0,
    val quantityOption: Int = 0
) : Parcelable
