/*
 * An order line with a name, quantity, note, options and sub-items; both lists default to empty.
 */
package com.dorverel.domain.model.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderItem(
    val itemName: String = "",
    val quantity: Int = 0,
    val note: String = "",
    val options: List<OptionItem> = emptyList(),
    val subitems: List<SubitemItem> = emptyList()
) : Parcelable
