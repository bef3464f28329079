/*
 * A place's id, merchant name, image and a notification message; not Parcelable.
 */
package com.dorverel.domain.model.user.nearest_place

data class NearestPlace(
    val id: Int = 0,
    val merchantName: String = "",
    val image: String = "",
    val notificationMessage: String = ""
)
