/*
 * Plain value holder for one notification; every field defaults to empty text or zero.
 */
package com.dorverel.domain.model.place_notifications

data class PlaceNotification(
    val createdAt: String = "",
    val isRead: String = "",
    val message: String = "",
    val receiverId: Int = 0,
    val title: String = ""
)
