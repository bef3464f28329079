/*
 * Decodes a reply whose JSON "data" array lands in categories, with a message; it is Parcelable so
 * it fits in a Bundle.
 */
package com.dorverel.data.dtos.user.categories

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesResponse(
    @Json(name = "data")
    val categories: List<Category>? = emptyList(),
    @Json(name = "message")
    val message: String? = ""
) : Parcelable
