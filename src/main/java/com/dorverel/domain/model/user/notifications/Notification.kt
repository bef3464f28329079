/*
 * A notification: sender id, name, image and type, the receiver, title, message, image, an action
 * with its id, the linked offer and place ids, and timestamps.
 */
package com.dorverel.domain.model.user.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isRead is a String rather than a Boolean; all fields default to 0 or empty.
 */
@Parcelize
data class Notification(
    val action: String = "",
    val actionId: Int = 0,
    val id: Int = 0,
    val insertDate: String = "",
    val isRead: String = "",
    val message: String = "",
    val offerId: Int = 0,
    val placeId: Int = 0,
    val receiverId: Int = 0,
    val senderId: Int = 0,
    val senderImage: String = "",
    val senderName: String = "",
    val senderType: String = "",
    val title: String = "",
    val updateTime: String = "",
    val image: String = ""
) : Parcelable
