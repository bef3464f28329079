/*
 * One image record tied to a place by placeId, with a type String. It is Parcelable, so lists of
 * it fit in a Bundle.
 */
package com.dorverel.data.dtos.user.place_details_new.branches

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesItemDto(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "type")
    val type: String? = ""
) : Parcelable
