/*
 * Holds one reply with its parentId, author, text, rate and like fields, as a Parcelable.
 */
package com.dorverel.domain.model.user.place_details.comments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults, and user starts as a fresh User().
 */
@Parcelize
data class Reply(
    val likeCount: Int = 0,
    val updatedAt: String = "",
    val userId: Int = 0,
    val like: Boolean = false,
    val rate: Int = 0,
    val parentId: Int = 0,
    val createdAt: String = "",
    val comment: String = "",
    val id: Int = 0,
    val user: User = User(),
    val placeId: Int = 0
) : Parcelable
