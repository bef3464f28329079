/*
 * Holds one notification record read by Moshi, where @Json annotations map snake_case keys such as
 * sender_id and is_read onto the camelCase properties.
 */
package com.dorverel.data.dtos.notification

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * All properties are nullable with null defaults, so it can be built with any keys absent; isRead
 * stays a String, and Serializable permits Java serialization.
 */
data class Notification(
    val action: String? = null,
    @Json(name = "action_id")
    val actionId: Int? = null,
    val id: Int? = null,
    @Json(name = "insertdate")
    val insertDate: String? = null,
    @Json(name = "is_read")
    val isRead: String? = null,
    val message: String? = null,
    @Json(name = "offer_id")
    val offerId: Int? = null,
    @Json(name = "place_id")
    val placeId: Int? = null,
    @Json(name = "receiver_id")
    val receiverId: Int? = null,
    @Json(name = "sender_id")
    val senderId: Int? = null,
    @Json(name = "sender_image")
    val senderImage: String? = null,
    @Json(name = "sender_name")
    val senderName: String? = null,
    @Json(name = "sender_type")
    val senderType: String? = null,
    val title: String? = null,
    @Json(name = "updatetime")
    val updateTime: String? = null,
    @Json(name = "image")
    val image: String? = null
): Serializable
