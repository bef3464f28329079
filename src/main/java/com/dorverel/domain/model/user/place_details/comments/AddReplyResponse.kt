/*
 * Pairs a Reply with a nullable message in a Parcelable value, with defaults for both.
 */
package com.dorverel.domain.model.user.place_details.comments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddReplyResponse(
    val reply: Reply = Reply(),
    val message: String? = ""
):Parcelable
