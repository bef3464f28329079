/*
 * Holds one order line's id, name, price and quantity as a parcelable value.
 */
package com.dorverel.domain.model.merchant_wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderTransactionDetailsItem(
    val id: Int = 0,
    val name: String = "",
    val itemPrice: Double = 0.00,
    val quantity: Int = 0
): Parcelable
