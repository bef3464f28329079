/*
 * Image attached to a menu item, with Moshi @Json names mapping the snake_case keys and @Parcelize
 * making it Parcelable.
 */
package com.dorverel.data.dtos.user.menu

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
	val id: Int? = 0,

	@Json(name = "image_url")
	val imageUrl: String? = "",

	@Json(name = "menu_item_id")
	val menuItemId: Int? = 0
) : Parcelable
