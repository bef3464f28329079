/*
 * Response payload Moshi reads from JSON and Parcelize makes passable between Android components.
 */
package com.dorverel.data.dtos.user.gifts.gift_branches

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Defaults fill fields whose keys are absent; an explicit JSON null still yields null.
 */
@Parcelize
data class Data(
    @Json(name ="code") val code: String? = "",
    @Json(name ="gift") val gift: Gift? = Gift(),
    @Json(name ="log") val log: Log? = Log(),
    val msg: String? = ""
) : Parcelable
