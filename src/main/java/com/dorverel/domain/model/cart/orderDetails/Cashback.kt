/*
 * Parcelable id and integer discount pair; every field defaults to zero.
 */
package com.dorverel.domain.model.cart.orderDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cashback(

	val id: Int = 0,

	val discount: Int = 0
) : Parcelable
