/*
 * Holds one page of notifications, whose list is read from the JSON key data.
 */
package com.dorverel.data.dtos.notification

import com.squareup.moshi.Json

data class NotificationData(
    val lastPage: Int? = 0,
    @Json(name = "data")
    val notifications: List<Notification>? = listOf(),
    val total: Int? = 0
)
