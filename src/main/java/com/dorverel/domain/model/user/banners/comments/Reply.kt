/*
 * A reply to a banner comment: the banner, parent and user ids, the text, timestamps and the
 * embedded user, which defaults to UserComment().
 */
package com.dorverel.domain.model.user.banners.comments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reply(
    val bannerId: Int = 0,
    val comment: String = "",
    val createdAt: String = "",
    val id: Int = 0,
    val parentId: Int = 0,
    val updatedAt: String = "",
    val user: UserComment = UserComment(),
    val userId: Int = 0
) : Parcelable
