/*
 * Parcelable id and image URL; both default, allowing no-argument construction.
 */
package com.dorverel.domain.model.cart.orderDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(

	val id: Int = 0,

	val imageUrl: String = ""
) : Parcelable
