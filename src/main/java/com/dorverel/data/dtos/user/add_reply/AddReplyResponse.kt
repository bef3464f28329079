/*
 * Models a response whose JSON "data" object is read into reply, alongside a message.
 */
package com.dorverel.data.dtos.user.add_reply

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class AddReplyResponse(
    @Json(name = "data")
    val reply: Reply? = null,
    val message: String? = ""
): Serializable, Parcelable
