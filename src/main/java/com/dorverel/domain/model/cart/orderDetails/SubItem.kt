/*
 * Id, name and price of a sub-item; Parcelable, every field defaulted.
 */
package com.dorverel.domain.model.cart.orderDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubItem(
    val id: Int = 0,
    val name: String = "",
    val price: Double = 0.0
) : Parcelable
