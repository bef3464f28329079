/*
 * Carries one comment with its own, parent, place and user ids, plus string timestamps.
 */
package com.dorverel.data.dtos.user.add_reply

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Every field is nullable and has a default, so a no-argument constructor also exists.
 */
@Parcelize
data class Reply(
    val comment: String? = "",
    val created_at: String? = "",
    val id: Int? = 0,
    val parent_id: Int? = 0,
    val place_id: Int? = 0,
    val updated_at: String? = "",
    val user_id: Int? = 0
)
    : Serializable, Parcelable
