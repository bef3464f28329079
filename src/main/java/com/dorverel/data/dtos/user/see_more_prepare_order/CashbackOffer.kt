/*
 * A Parcelable offer summary holding only its id, placeId and an Int discount.
 */
package com.dorverel.data.dtos.user.see_more_prepare_order

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackOffer(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "discount")
    val discount: Int? = 0
) : Parcelable
