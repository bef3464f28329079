/*
 * Moshi maps the reply's data, message, status and timestamp keys onto nullable fields with
 * defaults, and Parcelize lets the object travel in Android bundles.
 */
package com.dorverel.data.dtos.user.gifts.gift_branches

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftBranchesResponse(
    @Json(name = "data")
    val data: Data? = Data(),
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
) : Parcelable
