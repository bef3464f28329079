/*
 * One category with an id, a name and an image, Parcelable so it can be put into a Bundle or
 * Intent.
 */
package com.dorverel.data.dtos.user.categories

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "image")
    val image: String? = ""
) : Parcelable
