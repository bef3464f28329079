/*
 * Parcelable merchant location; coordinates are strings, so callers must parse them before any
 * numeric use.
 */
package com.dorverel.domain.model.cart.current_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Place(

	val id: Int = 0,

	val latitude: String = "",

	val logo: String = "",

	val longitude: String = "",

	val merchantName: String = ""

) : Parcelable
