/*
 * Holds a notification response: a nested "data" payload and a "message" string, both nullable
 * with defaults.
 */
package com.dorverel.data.dtos.place_employee.notifications

import com.squareup.moshi.Json

data class PlaceNotificationDto (
    @Json(name = "data") val notificationsData: NotificationsDataDto?= NotificationsDataDto(),
    @Json(name = "message") val message: String? = ""
)
