/*
 * A video banner with its image, link, button styling and the city, merchant, offer and place it
 * points to. It is parcelable, so it can be placed in a Bundle or Intent.
 */
package com.dorverel.data.dtos.user.banners

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class YoutubeBannerDto(
    @Json(name = "appeared")
    val appeared: Int? = 0,
    @Json(name = "button_color")
    val buttonColor: String? = "",
    @Json(name = "city_id")
    val cityId: Int? = 0,
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "details")
    val details: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "link_youtube")
    val linkYoutube: String? = "",
    @Json(name = "merchant_id")
    val merchantId: Int? = 0,
    @Json(name = "offer_id")
    val offerId: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "reacts")
    val reacts: Int? = 0,
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "title_button")
    val titleButton: String? = "",
    @Json(name = "type")
    val type: String? = "",
    @Json(name = "updated_at")
    val updatedAt: String? = ""
) : Parcelable
