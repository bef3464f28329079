/*
 * Mirrors one paginated notifications page: the JSON "data" key becomes notificationList of
 * NotificationItemDto, while the other keys give page numbers, item range and page URLs.
 */
package com.dorverel.data.dtos.place_employee.notifications

import com.squareup.moshi.Json

/**
 * Both page URL fields are typed Any and default to a plain Any(), not null.
 */
data class NotificationsDataDto(
    @Json(name = "current_page")
    val currentPage: Int? = 0,
    @Json(name = "data")
    val notificationList: List<NotificationItemDto>? = emptyList(),
    @Json(name = "first_page_url")
    val firstPageUrl: String? = "",
    @Json(name = "from")
    val from: Int? = 0,
    @Json(name = "next_page_url")
    val nextPageUrl: Any? = Any(),
    @Json(name = "path")
    val path: String? = "",
    @Json(name = "per_page")
    val perPage: Int? = 0,
    @Json(name = "prev_page_url")
    val prevPageUrl: Any? = Any(),
    @Json(name = "to")
    val to: Int? = 0
)
