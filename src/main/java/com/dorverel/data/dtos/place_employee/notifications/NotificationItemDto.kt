/*
 * Moshi maps one notification's snake_case JSON keys to five nullable fields; is_read is typed as
 * a string, not a boolean.
 */
package com.dorverel.data.dtos.place_employee.notifications

import com.squareup.moshi.Json

data class NotificationItemDto(
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "is_read")
    val isRead: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "receiver_id")
    val receiverId: Int? = null,
    @Json(name = "title")
    val title: String? = null
)
